/*
 * Groups attribute id arrays by widget kind; in the Android styleable form, a value read with one
 * of these arrays sits at the index of its id in that array.
 */
package app.resources;

// Styleable attribute id arrays.
public final class ResourceIds {

    /**
     * Ids stay in ascending order, as in each array here; inserting or reordering shifts every
     * later index that readers rely on.
     */
    public static final int[] ACTION_BAR_IDS = {
            2130968628, 2130968770, 2130968771, 2130968772, 2130968773, 2130969345, 2130969472,
            2130969784, 2130969833, 2130969836,
    };

    public static final int[] TOOLBAR_IDS = {
            2130968937, 2130969024, 2130969025, 2130969098, 2130969099, 2130969100, 2130969101,
            2130969139, 2130969140, 2130969269, 2130969397,
    };

    public static final int[] BUTTON_IDS = {
            2130968647, 2130968669, 2130968964, 2130969026, 2130969476, 2130969477, 2130969478,
            2130969619, 2130969835,
    };

    public static final int[] BADGE_IDS = {
            2130969479, 2130969480, 2130969481, 2130969482, 2130969483, 2130969484, 2130969485,
            2130969486, 2130969487, 2130969488,
    };

    public static final int[] CHIP_IDS = {
            2130969545, 2130969546, 2130969547, 2130969548, 2130969549, 2130969550, 2130969551,
            2130969552, 2130969553, 2130969554, 2130969555, 2130969556, 2130969557, 2130969558,
            2130969559, 2130969560, 2130969561, 2130969562, 2130969563, 2130969564, 2130969565,
    };

    /**
     * A single-id array still forms a full attribute set; its only value sits at index 0.
     */
    public static final int[] DIVIDER_IDS = {
            2130968891,
    };

    /**
     * Being public static arrays, their contents can be changed by any code, and every reader sees
     * the change.
     */
    public static final int[] TEXT_IDS = {
            2130968975, 2130969453, 2130969454, 2130969455, 2130969475, 2130969528, 2130969530,
            2130969542, 2130969543, 2130969544, 2130969573, 2130969575, 2130969755, 2130969813,
            2130969814, 2130969822, 2130969823,
    };

}
