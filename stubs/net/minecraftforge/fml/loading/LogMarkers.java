// Stand-in for Forge's LogMarkers.
package net.minecraftforge.fml.loading;

import org.slf4j.*;

public class LogMarkers {
    public static final Marker CORE = MarkerFactory.getMarker("CORE");
}
