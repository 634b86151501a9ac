// Stand-in for Goety's ISoulRepair.
package com.Polarice3.Goety.api.items;

public interface ISoulRepair {
}
