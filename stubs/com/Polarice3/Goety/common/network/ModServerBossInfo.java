// Stand-in for Goety's com.Polarice3.Goety.common.network.ModServerBossInfo, written from this mod's callers: called members only.
package com.Polarice3.Goety.common.network;

public class ModServerBossInfo {
}
