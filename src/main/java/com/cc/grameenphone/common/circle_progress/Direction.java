package com.cc.grameenphone.common.circle_progress;

/**
 * Which way the arc of a CircleProgressView grows from twelve o'clock.
 */
public enum Direction {
    CW,
    CCW
}
