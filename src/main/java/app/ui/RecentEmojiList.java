/*
 * Keeps a process-wide, capped list of recently chosen emoji, newest first when added through
 * moveToFront, and writes it to shared preferences after every add or remove. One instance is
 * created lazily from the application context and shared through getInstance.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

import app.ui.emoji.Emojicon;

import java.util.ArrayList;
import java.util.StringTokenizer;

public class RecentEmojiList extends ArrayList<Emojicon> {
    public static final Object LOCK = new Object();
    public static RecentEmojiList instance = null;
    public static int MAX_SIZE = 40;
    public Context context;

    public RecentEmojiList(Context context) {
        super();
        // The application context is kept so the static singleton does not hold on to an activity.
        this.context = context.getApplicationContext();
        // Stored as comma-separated emoji strings. A missing value gives an empty list, and more
        // than MAX_SIZE stored entries keeps only the newest.
        StringTokenizer s = new StringTokenizer(getPrefs().getString("recent_emojis", ""), ",");
        while (s.hasMoreTokens()) {
            add(Emojicon.fromString(s.nextToken()));
        }
    }

    public final void saveRecents() {
        final StringBuilder builder = new StringBuilder();
        final int len = size();
        for (int i = 0; i < len; i++) {
            builder.append(get(i).getEmoji());
            if (i < len-1) builder.append(",");
        }
        // commit writes synchronously before returning.
        getPrefs().edit().putString("recent_emojis", builder.toString()).commit();
    }

    public static RecentEmojiList getInstance(Context context) {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new RecentEmojiList(context);
                }
            }
        }
        return instance;
    }

    @Override
    public void add(int index, Emojicon object) {
        super.add(index, object);
        if (index == 0) {
            // Adding at the front trims from the end, so with 40 items a new front item drops the
            // one pushed to index 40; other positions trim from the front.
            while (size() > MAX_SIZE) {
                super.remove(MAX_SIZE);
            }
        } else {
            while (size() > MAX_SIZE) {
                super.remove(0);
            }
        }
        saveRecents();
    }

    @Override
    public boolean add(Emojicon object) {
        boolean res = super.add(object);
        while (size() > MAX_SIZE) {
            super.remove(0);
        }
        saveRecents();
        return res;
    }

    public void moveToFront(Emojicon item) {
        // super.remove avoids a save here, and add(0, …) then saves once; moving C in [A, B, C]
        // gives [C, A, B].
        if (this.contains(item)) super.remove(item);
        add(0, item);
    }

    public final SharedPreferences getPrefs() {
        return context.getSharedPreferences("emojicon", Context.MODE_PRIVATE);
    }

    @Override
    public boolean remove(Object object) {
        boolean res = super.remove(object);
        saveRecents();
        return res;
    }
}
