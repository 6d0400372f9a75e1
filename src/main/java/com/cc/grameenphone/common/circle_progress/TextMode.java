package com.cc.grameenphone.common.circle_progress;

/**
 * What a CircleProgressView writes in its middle: the text given with setText, or the value
 * rounded to a whole number.
 */
public enum TextMode {
    TEXT,
    VALUE
}
