// Stand-in for Minecraft (Mojang library)'s com.mojang.logging.LogUtils, written from this mod's callers: called members only.
package com.mojang.logging;

public class LogUtils {
}
