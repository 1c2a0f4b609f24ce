package com.welvitix.light;

public final class R {
    private R() {}
}
