// Stand-in for Alex's Mobs's com.github.alexthe666.alexsmobs.client.render.RenderCrimsonMosquito, written from this mod's callers: called members only.
package com.github.alexthe666.alexsmobs.client.render;

public class RenderCrimsonMosquito {
}
