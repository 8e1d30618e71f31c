/*
 * All callers share the one instance made at class load; nextLevel counts up from 0 and, once
 * level reaches LAST_LEVEL, further calls leave it there.
 */
package app.memorytap;

/**
 * Level store of game type 2, zero-based like GameManager's; it stops at the last level, 9.
 */
public class MemoryTapBoard {

    public static final int LAST_LEVEL = 9;
    private static final MemoryTapBoard instance = new MemoryTapBoard();
    public int level = 0;

    public static MemoryTapBoard getInstance() {
        return instance;
    }

    public int getLevel() {
        return level;
    }

    public void nextLevel() {
        if (level < LAST_LEVEL)
            level++;
    }
}
