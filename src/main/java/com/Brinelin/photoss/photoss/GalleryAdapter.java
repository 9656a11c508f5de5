/*
 * Supplies a Gallery with 90×90 ImageViews, one for each drawable resource id in a frame set that
 * the constructor picks from a type code. getCount and getView both index that one array, so the
 * chosen set fixes how many cells there are and what each cell shows. A view handed back for reuse
 * is given a new image rather than rebuilt.
 */
package com.Brinelin.photoss.photoss;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

import com.Brinelin.photoss.photoss.utils.FrameSets;

public final class GalleryAdapter extends BaseAdapter {
    private Context context;
    private int[] imageIds;

    /**
     * Only the codes 121, 6 and 8 select a set. getCount and getView read imageIds without a
     * check, so callers must pass one of these three.
     */
    public GalleryAdapter(final Context context, final int type) {
        super();
        this.context = context;
        switch (type) {
            case 121: {
                imageIds = FrameSets.framesType121;
                break;
            }
            case 6: {
                imageIds = FrameSets.framesType6;
                break;
            }
            case 8: {
                imageIds = FrameSets.framesType8;
                break;
            }
        }
    }

    @Override
    public final View getView(final int position, final View view, final ViewGroup viewGroup) {
        ImageView imageView;
        // Gallery passes a null view when it has none to recycle, and only then is a new ImageView
        // created and sized.
        if (view == null) {
            imageView = new ImageView(this.context);
            imageView.setLayoutParams(new Gallery.LayoutParams(90, 90));
        } else {
            imageView = (ImageView) view;
        }
        imageView.setImageResource(this.imageIds[position]);
        return imageView;
    }

    @Override
    public final int getCount() {
        return this.imageIds.length;
    }

    @Override
    public final Object getItem(final int position) {
        return null;
    }

    @Override
    public final long getItemId(final int position) {
        // The id is the position itself, so each cell's id is its index into imageIds.
        return position;
    }
}
