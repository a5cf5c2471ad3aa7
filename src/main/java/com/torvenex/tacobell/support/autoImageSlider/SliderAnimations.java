package com.torvenex.tacobell.support.autoImageSlider;

/**
 * Page change animations of {@link SliderView}. SIMPLETRANSFORMATION is the plain slide of the
 * pager.
 */
public enum SliderAnimations {
    SIMPLETRANSFORMATION
}
