/*
 * Names easing curves as string constants, for any setting that takes an animation type string.
 * Interface fields are implicitly public, static and final, and these are set from string
 * literals. So each is a compile-time constant that the compiler copies into every class that
 * reads it. Changing a value therefore means recompiling those classes, not only this one.
 */
package com.dalrotro.silstone_sales.dalrotro.AAChartEnum;

public interface AAChartAnimationType {
    String EaseInQuad = "easeInQuad";
    String EaseOutQuad = "easeOutQuad";
    String EaseInOutQuad = "easeInOutQuad";
    String EaseInCubic = "easeInCubic";
    String EaseOutCubic = "easeOutCubic";
    String EaseInOutCubic = "easeInOutCubic";
    String EaseInQuart = "easeInQuart";
    String EaseOutQuart = "easeOutQuart";
    String EaseInOutQuart = "easeInOutQuart";
    String EaseInQuint = "easeInQuint";
    String EaseOutQuint = "easeOutQuint";
    String EaseInOutQuint = "easeInOutQuint";
    String EaseInSine = "easeInSine";
    String EaseOutSine = "easeOutSine";
    String EaseInOutSine = "easeInOutSine";
    String EaseInExpo = "easeInExpo";
    String EaseOutExpo = "easeOutExpo";
    String EaseInOutExpo = "easeInOutExpo";
    String EaseInCirc = "easeInCirc";
    String EaseOutCirc = "easeOutCirc";
    String EaseInOutCirc = "easeInOutCirc";
    String EaseOutBounce = "easeOutBounce";
    String EaseInBack = "easeInBack";
    String EaseOutBack = "easeOutBack";
    String EaseInOutBack = "easeInOutBack";
    String Elastic = "elastic";
    String SwingFrom = "swingFrom";
    String SwingTo = "swingTo";
    String SwingFromTo = "swingFromTo";
    String Bounce = "bounce";
    String BouncePast = "bouncePast";
    String EaseFromTo = "easeFromTo";
    String EaseFrom = "easeFrom";
    String EaseTo = "easeTo";
}
