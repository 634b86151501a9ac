// Stand-in for Goety's com.Polarice3.Goety.api.blocks.IEnchantedBlock, written from this mod's callers: called members only.
package com.Polarice3.Goety.api.blocks;

public interface IEnchantedBlock {
}
