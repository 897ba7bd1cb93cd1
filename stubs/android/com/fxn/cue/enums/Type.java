package com.fxn.cue.enums;

/** Stand-in for Cue's message types (only the one the app uses). */
public enum Type {
    WARNING
}
