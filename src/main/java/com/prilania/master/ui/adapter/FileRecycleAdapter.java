/*
 * Shows media files as rows of one item layout and picks how to fill each row from the entity's
 * view type. Pictures and videos load the file into the image view through Glide. Audio shows the
 * file name and a bundled audio icon. One position can carry a selection overlay at a time, and
 * setSelectIndex moves it by refreshing only the old and new rows.
 */
package com.prilania.master.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.FileUtils;
import com.bumptech.glide.Glide;
import com.prilania.master.R;
import com.prilania.master.databinding.ItemMedialBinding;
import com.prilania.master.entitys.FileEntity;

public class FileRecycleAdapter extends BaseRecyclerAdapter<FileEntity> {


    /**
     * These type codes are compared with FileEntity.getViewType in onBindViewHolder.
     */
    public static int VIEWTYPE_PICTURE = 0;
    public static int VIEWTYPE_VIDEO = 1;
    public static int VIEWTYPE_AUDIO = 2;

    /**
     * A value of -1 means no selection. A non-negative value is the adapter position that shows
     * the layoutSelect overlay.
     */
    public int selectIndex = -1;

    public FileRecycleAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every view type inflates the same layout. The type only decides how onBindViewHolder
        // fills it.
        return new MediaViewhoder(ItemMedialBinding.inflate(mLayoutInflater, parent, false));
    }

    @Override
    public int getItemViewType(int position) {
        return getItem(position).getViewType();
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        MediaViewhoder mediaViewHolder = (MediaViewhoder) holder;
        // Both branches set visibility, so a recycled holder never keeps an earlier row's overlay.
        if (selectIndex == position) {
            mediaViewHolder.getViewDataBinding().layoutSelect.setVisibility(View.VISIBLE);
        } else {
            mediaViewHolder.getViewDataBinding().layoutSelect.setVisibility(View.GONE);
        }
        mediaViewHolder.getViewDataBinding().setFileEntity(getItem(position));
        // A type other than the three constants gets the entity and overlay bound, but its image
        // view keeps whatever the recycled holder last showed.
        if (getItemViewType(position) == VIEWTYPE_PICTURE) {
            mediaViewHolder.getViewDataBinding().ivMedia.setScaleType(ImageView.ScaleType.FIT_XY);
            Glide.with(holder.itemView.getContext()).
                    load(getItem(position).getFile())
                    .into(mediaViewHolder.getViewDataBinding().ivMedia);
        } else if (getItemViewType(position) == VIEWTYPE_VIDEO) {
            mediaViewHolder.getViewDataBinding().ivMedia.setScaleType(ImageView.ScaleType.FIT_XY);
            Glide.with(holder.itemView.getContext()).
                    load(getItem(position).getFile())
                    .into(mediaViewHolder.getViewDataBinding().ivMedia);
        } else if (getItemViewType(position) == VIEWTYPE_AUDIO) {
            mediaViewHolder.getViewDataBinding().tvFileName.setText(FileUtils.getFileName(getItem(position).getFile()));
            // Audio rows show a fixed icon centred at its own size rather than loading the file.
            mediaViewHolder.getViewDataBinding().ivMedia.setScaleType(ImageView.ScaleType.CENTER);
            mediaViewHolder.getViewDataBinding().ivMedia.setImageResource(R.mipmap.local_audio);
        }
    }

    class MediaViewhoder extends BaseViewHolder<ItemMedialBinding> {
        public MediaViewhoder(@NonNull ItemMedialBinding itemMedialBinding) {
            super(itemMedialBinding);
        }
    }


    public int getSelectIndex() {
        return selectIndex;
    }

    public void setSelectIndex(int selectIndex) {

        // The old index is refreshed first so its overlay hides, then the new one so it shows. For
        // example, moving from 2 to 5 rebinds rows 2 and 5 only.
        notifyItemChanged(this.selectIndex);
        this.selectIndex = selectIndex;

        notifyItemChanged(this.selectIndex);


    }
}
