// Stand-in for Goety's com.Polarice3.Goety.client.render.visual.TrailRenderer, written from this mod's callers: called members only.
package com.Polarice3.Goety.client.render.visual;

public class TrailRenderer {
}
