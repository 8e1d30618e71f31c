/*
 * Every caller of getInstance shares one counter that starts at 0; next adds one per call, so
 * after nine calls further calls change nothing.
 */
package app.game.flappy;

/**
 * Level store of game type 3, the swipe game, zero-based like GameManager's; it stops at the last
 * level, 9.
 */
public class FlappyBirdInterface {

    public static final int LAST_LEVEL = 9;
    private static final FlappyBirdInterface instance = new FlappyBirdInterface();
    public int level = 0;

    public static FlappyBirdInterface getInstance() {
        return instance;
    }

    public int getLevel() {
        return level;
    }

    public void next() {
        if (level < LAST_LEVEL)
            level++;
    }
}
