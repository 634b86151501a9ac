// Stand-in for Goety's com.Polarice3.Goety.common.blocks.ModBlocks, written from this mod's callers: called members only.
package com.Polarice3.Goety.common.blocks;

public class ModBlocks {
}
