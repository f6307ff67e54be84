package app.ui;

import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import a.a.a.m;
import a.j.a.g;

import androidx.viewpager.widget.ViewPager;

import app.ui.emoji.Emojicon;

import big.joker.contact.emoji.R;

/**
 * The emoji picker of the edit screen: tabs over a pager of the recents and the emoji grid, a
 * backspace button and the style keyboard.
 */
public class EmojiconsFragment extends g {
    // Set by the edit screen before it adds the picker.
    public static String contactName;
    public static StyleKeyboard.OnTextListener textListener;

    public ViewPager pager;
    public StyleKeyboard keyboard;

    public interface OnEmojiconBackspaceClickedListener {
        void onEmojiconBackspaceClicked(View v);
    }

    public static ViewPager getPager(EmojiconsFragment fragment) {
        return fragment.pager;
    }

    /**
     * Puts the emoji at the cursor, over the selection; without a cursor it is appended.
     */
    public static void input(EditText editText, Emojicon emojicon) {
        int start = editText.getSelectionStart();
        int end = editText.getSelectionEnd();
        if (start < 0) {
            editText.append(emojicon.getEmoji());
        } else {
            editText.getText().replace(Math.min(start, end), Math.max(start, end), emojicon.getEmoji());
        }
    }

    /**
     * Deletes the selection, or else the one code point (a whole emoji or a letter) before the
     * cursor; without a cursor, the last one.
     */
    public static void backspace(EditText editText) {
        Editable text = editText.getText();
        int start = editText.getSelectionStart();
        int end = editText.getSelectionEnd();
        if (start < 0) {
            start = end = text.length();
        }
        int from = Math.min(start, end);
        int to = Math.max(start, end);
        if (from == to) {
            if (to == 0) {
                return;
            }
            from = Character.offsetByCodePoints(text, to, -1);
        }
        text.delete(from, to);
    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.emojicons, container, false);
    }

    @Override
    public void a(View view, Bundle savedInstanceState) {
        boolean useSystemDefaults = i != null && i.getBoolean("useSystemDefaults");

        Bundle recentsArgs = new Bundle();
        recentsArgs.putBoolean("useSystemDefaults", useSystemDefaults);
        EmojiGridFragment recentsPage = new EmojiGridFragment();
        recentsPage.f(recentsArgs);
        recentsPage.recents = recentsPage;

        Bundle emojiArgs = new Bundle();
        emojiArgs.putBoolean("useSystemDefaults", useSystemDefaults);
        EmojiconGrid emojiPage = new EmojiconGrid();
        emojiPage.f(emojiArgs);
        emojiPage.recents = recentsPage;

        TabPagerAdapter adapter = new TabPagerAdapter(((m) e()).d());
        adapter.addFragment(recentsPage, "Recent");
        adapter.addFragment(emojiPage, "Emoji");
        pager = (ViewPager) view.findViewById(R.id.emojis_pager);
        pager.setAdapter(adapter);
        // With no recents yet the emoji page comes first.
        pager.setCurrentItem(RecentEmojiList.getInstance(view.getContext()).isEmpty() ? 1 : 0);

        view.findViewById(R.id.emojis_tab_recents).setOnClickListener(new TabClickListener(this, 0));
        view.findViewById(R.id.emojis_tab_emoji).setOnClickListener(new TabClickListener(this, 1));
        view.findViewById(R.id.emojis_backspace).setOnClickListener(new BackspaceClickListener());

        keyboard = new StyleKeyboard(e(), view);
    }

    class BackspaceClickListener implements View.OnClickListener {
        public void onClick(View view) {
            Object host = e();
            if (host instanceof OnEmojiconBackspaceClickedListener) {
                ((OnEmojiconBackspaceClickedListener) host).onEmojiconBackspaceClicked(view);
            }
        }
    }
}
