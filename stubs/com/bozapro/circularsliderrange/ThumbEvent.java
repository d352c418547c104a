// Stand-in for circular-slider-range's ThumbEvent (com.bozapro 1.2.0 was published only on the
// retired Bintray/JCenter, not on Maven Central).
package com.bozapro.circularsliderrange;

public enum ThumbEvent {
    THUMB_PRESSED, THUMB_RELEASED
}
