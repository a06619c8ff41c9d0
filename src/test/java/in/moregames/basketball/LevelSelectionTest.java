/*
 * Checks the level selection page: its nine level items, the stars they show from stored points,
 * which levels open on a tap, and paging right and back.
 */
package in.moregames.basketball;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import java.util.List;

import org.cocos2d.menus.CCMenuItem;
import org.cocos2d.nodes.CCNode;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LevelSelectionTest {
    /**
     * Counts an item's children that are not labels, here its stars, so an item holding only its
     * number label gives 0.
     */
    private static int stars(CCMenuItem item) {
        int n = 0;
        for (CCNode child : item.getChildren()) {
            n += child instanceof org.cocos2d.nodes.CCLabel ? 0 : 1;
        }
        return n;
    }

    @Test
    public void clearedLevelsShowStarsLockedOnesDoNothingAndPagesSlide() {
        GameHost.startAtMenu();
        // With two levels cleared, 200 points for level 1 give 3 stars and 350 for level 2 give 1.
        // Level 3, the one after the cleared levels, gets tag 1 and opens at the end of the test,
        // while level 4 gets tag 0.
        Gamemanager.setGameDataInt("CLEARLEVEL", 2);
        Gamemanager.setGameDataInt("levelPoints1", 200);
        Gamemanager.setGameDataInt("levelPoints2", 350);
        GameHost.tap(163, 80);
        LevelSelectionLayer levels = GameHost.layer(LevelSelectionLayer.class);
        List<CCMenuItem> items = levels.levels;
        assertEquals(9, items.size());
        assertEquals(3, stars(items.get(0)));
        assertEquals(1, stars(items.get(1)));
        assertEquals(0, stars(items.get(2)));
        assertEquals(1, items.get(2).getTag());
        assertEquals(0, items.get(3).getTag());

        // A tap at (125, 168) opens no level.
        GameHost.tap(125, 168);
        assertNull(GameHost.layer(Gameplay.class));

        // The arrow at (460, 160) slides to page 2, whose first item carries user data 9. Two
        // seconds are run after each slide before checking the page number.
        GameHost.tap(460, 160);
        GameHost.run(2);
        assertEquals(2, Gamemanager.currentPageNumber);
        assertEquals(9, levels.levels.size());
        assertEquals(9, (int) (Integer) levels.levels.get(0).getUserData());
        GameHost.tap(20, 160);
        GameHost.run(2);
        assertEquals(1, Gamemanager.currentPageNumber);

        GameHost.tap(359, 244);
        assertNotNull(GameHost.layer(Gameplay.class));
        assertEquals(3, Gamemanager.CurrentLevel);
    }
}
