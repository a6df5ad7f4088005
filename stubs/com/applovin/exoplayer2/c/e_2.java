package com.applovin.exoplayer2.c;

/** Stand-in for the media player's decoder counters, as its event dispatcher hands them on. */
public final class e_2 {
}
