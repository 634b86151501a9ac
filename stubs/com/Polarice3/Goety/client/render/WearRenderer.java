// Stand-in for Goety's com.Polarice3.Goety.client.render.WearRenderer, written from this mod's callers: called members only.
package com.Polarice3.Goety.client.render;

public class WearRenderer {
}
