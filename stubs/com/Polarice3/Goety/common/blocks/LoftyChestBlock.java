// Stand-in for Goety's com.Polarice3.Goety.common.blocks.LoftyChestBlock, written from this mod's callers: called members only.
package com.Polarice3.Goety.common.blocks;

public class LoftyChestBlock {
}
