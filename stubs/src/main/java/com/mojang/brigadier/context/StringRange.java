// Stand-in for Brigadier's StringRange: a start and end position in the command text.
package com.mojang.brigadier.context;

public class StringRange {
    private final int start;
    private final int end;

    public StringRange(int start, int end) {
        this.start = start;
        this.end = end;
    }

    public int getStart() { return start; }
    public int getEnd() { return end; }
}
