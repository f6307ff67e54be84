/*
 * Draws a drawable resource as an inline span scaled to a given height and placed within a line of
 * known height. The drawable is loaded and measured once, on the first getDrawable call, and draw
 * keeps a weak cache of it.
 */
package app.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.DynamicDrawableSpan;

import java.lang.ref.WeakReference;

public class EmojiSpan extends DynamicDrawableSpan {
	public final int size, lineHeight;
	public final int resourceId;
    public int width, height;

    public final Context context;
    public Drawable drawable;
    public int verticalOffset;

    public WeakReference<Drawable> cachedDrawable;

    public EmojiSpan(Context context, int resourceId, int size, int verticalAlignment, int lineHeight) {
		super(verticalAlignment);
		this.context = context;
		this.resourceId = resourceId;
		this.size = size;
        this.height = size;
        this.width = size;
        this.lineHeight = lineHeight;
	}

    @Override
    public Drawable getDrawable() {
        if (drawable == null) {
            try {
                drawable = context.getResources().getDrawable(resourceId);
                height = size;
                // Width keeps the aspect ratio: size 48 with a 72x64 drawable gives 48*72/64 = 54.
                width = height * drawable.getIntrinsicWidth() / drawable.getIntrinsicHeight();
                // Centres the glyph in the line: lineHeight 60 and size 48 give an offset of 6 and
                // bounds from 6 to 54.
                verticalOffset = (lineHeight - height) / 2;
                drawable.setBounds(0, verticalOffset, width, verticalOffset+height);
            } catch (Exception e) {
            }
        }
        return drawable;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable b = null;
        if (cachedDrawable != null) {
            b = cachedDrawable.get();
        }
        if (b == null) {
            // getDrawable returns the field it holds strongly, so a cleared weak reference only
            // costs this call.
            b = getDrawable();
            cachedDrawable = new WeakReference<Drawable>(b);
        }
        canvas.save();

        int transY = bottom - b.getBounds().bottom;

        // baseline alignment centres the drawable vertically in the line
        if (mVerticalAlignment == ALIGN_BASELINE) {
            // With top 0, bottom 60 and bounds 6 to 54, this gives 30 - 24 - 6 = 0, leaving the
            // bounds' own offset to place the drawable at 6 to 54.
            transY = (bottom - top) / 2 + top - (b.getBounds().bottom - b.getBounds().top) / 2 - verticalOffset;
        }

        canvas.translate(x, transY);
        b.draw(canvas);
        canvas.restore();
    }
}
