// Stand-in for Apothic Attributes's dev.shadowsoffire.attributeslib.impl.PercentBasedAttribute, written from this mod's callers: called members only.
package dev.shadowsoffire.attributeslib.impl;

public class PercentBasedAttribute {
}
