// Stand-in for Alex's Mobs's com.github.alexthe666.alexsmobs.client.render.RenderEnderiophage, written from this mod's callers: called members only.
package com.github.alexthe666.alexsmobs.client.render;

public class RenderEnderiophage {
}
