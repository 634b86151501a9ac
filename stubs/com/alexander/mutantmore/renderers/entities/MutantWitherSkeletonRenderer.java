// Stand-in for MutantMore's com.alexander.mutantmore.renderers.entities.MutantWitherSkeletonRenderer, written from this mod's callers: called members only.
package com.alexander.mutantmore.renderers.entities;

public class MutantWitherSkeletonRenderer {
}
