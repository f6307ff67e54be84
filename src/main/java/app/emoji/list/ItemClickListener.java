/*
 * Handles a tap on a style row. It stores the tapped position as the adapter's selected row and
 * reaches the keyboard through the adapter's listener, which must be an EventBinder. It then
 * relabels each of the 26 letter keys with its own letter in the chosen style. Positions 0 to 15
 * index the first style set directly, and higher positions are shifted down by 16 into the second
 * set. The list therefore has to hold the first set's sixteen styles followed by the second set's.
 */
package app.emoji.list;

import android.view.View;

import app.ui.EventBinder;

public class ItemClickListener implements View.OnClickListener {
    public final EmojiAdapter.ViewHolder holder;

    
    /**
     * The adapter argument is not stored; the adapter is reached later through holder.adapter,
     * which the holder set to its outer instance.
     */
    public ItemClickListener(EmojiAdapter.ViewHolder viewHolder, EmojiAdapter emojiAdapter) {
        this.holder = viewHolder;
    }

    @Override
    public void onClick(View view) {
        // c() is the holder's position in the adapter
        this.holder.adapter.selectedPosition = this.holder.c();
        // The cast throws ClassCastException if the listener is any other SelectionListener, and a
        // null listener throws NullPointerException at the first key access below.
        EventBinder binder = (EventBinder) this.holder.adapter.listener;
        // i picks both the style set and the index within it; for example, i = 3 asks the first
        // set for style 3 of every letter.
        int i = this.holder.c();
        // styles 0-15 come from the first set, the rest from the second
        if (i <= 15) {
            // Each key field must be paired with its own letter here, and the same pairing
            // repeated in the other branch; adding or renaming a key means editing both branches.
            binder.keyboard.keyQ.setText(binder.keyboard.styleFromFirstSet("Q", i));
            binder.keyboard.keyW.setText(binder.keyboard.styleFromFirstSet("W", i));
            binder.keyboard.keyE.setText(binder.keyboard.styleFromFirstSet("E", i));
            binder.keyboard.keyR.setText(binder.keyboard.styleFromFirstSet("R", i));
            binder.keyboard.keyT.setText(binder.keyboard.styleFromFirstSet("T", i));
            binder.keyboard.keyY.setText(binder.keyboard.styleFromFirstSet("Y", i));
            binder.keyboard.keyU.setText(binder.keyboard.styleFromFirstSet("U", i));
            binder.keyboard.keyI.setText(binder.keyboard.styleFromFirstSet("I", i));
            binder.keyboard.keyO.setText(binder.keyboard.styleFromFirstSet("O", i));
            binder.keyboard.keyP.setText(binder.keyboard.styleFromFirstSet("P", i));
            binder.keyboard.keyA.setText(binder.keyboard.styleFromFirstSet("A", i));
            binder.keyboard.keyS.setText(binder.keyboard.styleFromFirstSet("S", i));
            binder.keyboard.keyD.setText(binder.keyboard.styleFromFirstSet("D", i));
            binder.keyboard.keyF.setText(binder.keyboard.styleFromFirstSet("F", i));
            binder.keyboard.keyG.setText(binder.keyboard.styleFromFirstSet("G", i));
            binder.keyboard.keyH.setText(binder.keyboard.styleFromFirstSet("H", i));
            binder.keyboard.keyJ.setText(binder.keyboard.styleFromFirstSet("J", i));
            binder.keyboard.keyK.setText(binder.keyboard.styleFromFirstSet("K", i));
            binder.keyboard.keyL.setText(binder.keyboard.styleFromFirstSet("L", i));
            binder.keyboard.keyZ.setText(binder.keyboard.styleFromFirstSet("Z", i));
            binder.keyboard.keyX.setText(binder.keyboard.styleFromFirstSet("X", i));
            binder.keyboard.keyC.setText(binder.keyboard.styleFromFirstSet("C", i));
            binder.keyboard.keyV.setText(binder.keyboard.styleFromFirstSet("V", i));
            binder.keyboard.keyB.setText(binder.keyboard.styleFromFirstSet("B", i));
            binder.keyboard.keyN.setText(binder.keyboard.styleFromFirstSet("N", i));
            binder.keyboard.keyM.setText(binder.keyboard.styleFromFirstSet("M", i));
        } else {
            // Shifts into the second set's own numbering: position 16 becomes style 0 and position
            // 20 becomes style 4.
            int i2 = i - 16;
            // The keys are relabeled in the same order as in the first branch, so both branches
            // leave every letter key showing one style.
            binder.keyboard.keyQ.setText(binder.keyboard.styleFromSecondSet("Q", i2));
            binder.keyboard.keyW.setText(binder.keyboard.styleFromSecondSet("W", i2));
            binder.keyboard.keyE.setText(binder.keyboard.styleFromSecondSet("E", i2));
            binder.keyboard.keyR.setText(binder.keyboard.styleFromSecondSet("R", i2));
            binder.keyboard.keyT.setText(binder.keyboard.styleFromSecondSet("T", i2));
            binder.keyboard.keyY.setText(binder.keyboard.styleFromSecondSet("Y", i2));
            binder.keyboard.keyU.setText(binder.keyboard.styleFromSecondSet("U", i2));
            binder.keyboard.keyI.setText(binder.keyboard.styleFromSecondSet("I", i2));
            binder.keyboard.keyO.setText(binder.keyboard.styleFromSecondSet("O", i2));
            binder.keyboard.keyP.setText(binder.keyboard.styleFromSecondSet("P", i2));
            binder.keyboard.keyA.setText(binder.keyboard.styleFromSecondSet("A", i2));
            binder.keyboard.keyS.setText(binder.keyboard.styleFromSecondSet("S", i2));
            binder.keyboard.keyD.setText(binder.keyboard.styleFromSecondSet("D", i2));
            binder.keyboard.keyF.setText(binder.keyboard.styleFromSecondSet("F", i2));
            binder.keyboard.keyG.setText(binder.keyboard.styleFromSecondSet("G", i2));
            binder.keyboard.keyH.setText(binder.keyboard.styleFromSecondSet("H", i2));
            binder.keyboard.keyJ.setText(binder.keyboard.styleFromSecondSet("J", i2));
            binder.keyboard.keyK.setText(binder.keyboard.styleFromSecondSet("K", i2));
            binder.keyboard.keyL.setText(binder.keyboard.styleFromSecondSet("L", i2));
            binder.keyboard.keyZ.setText(binder.keyboard.styleFromSecondSet("Z", i2));
            binder.keyboard.keyX.setText(binder.keyboard.styleFromSecondSet("X", i2));
            binder.keyboard.keyC.setText(binder.keyboard.styleFromSecondSet("C", i2));
            binder.keyboard.keyV.setText(binder.keyboard.styleFromSecondSet("V", i2));
            binder.keyboard.keyB.setText(binder.keyboard.styleFromSecondSet("B", i2));
            binder.keyboard.keyN.setText(binder.keyboard.styleFromSecondSet("N", i2));
            binder.keyboard.keyM.setText(binder.keyboard.styleFromSecondSet("M", i2));
        }
        // notify the adapter that its data changed
        binder.source.a_5.a();
    }
}
