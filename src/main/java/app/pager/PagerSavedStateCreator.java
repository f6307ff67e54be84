/*
 * Parcelable creator that builds a ViewPager.h from a Parcel, passing the given class loader
 * through, or null from the one-argument form; newArray returns an array of that type.
 */
package app.pager;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.viewpager.widget.ViewPager;

public final class PagerSavedStateCreator implements Parcelable.ClassLoaderCreator
{
    @Override
    public Object createFromParcel(Parcel in, ClassLoader loader)
    {
        return new ViewPager.h(in, loader);
    }

    @Override
    public Object createFromParcel(Parcel in)
    {
        return new ViewPager.h(in, null);
    }

    @Override
    public Object[] newArray(int size) { return new ViewPager.h[size]; }
}
