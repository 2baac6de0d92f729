/*
 * Keeps a list of DLNA devices reported through registry callbacks and shows them as selectable
 * rows. Callbacks that arrive off the main thread post their adds and removes to a main-looper
 * Handler, so the list is only changed on the UI thread. A tap on a row records that device as
 * selected, tells the item-selected listener and rebinds every row. Rows whose device UDN matches
 * the selection are marked. getCastDevice returns the last selection, or null before any tap.
 */
package com.prilania.master.ui.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.cast.dlna.dmc.OnDeviceRegistryListener;
import com.blankj.utilcode.util.LogUtils;
import com.prilania.master.databinding.ItemDevicesBinding;

import org.fourthline.cling.model.meta.Device;

public class DeviceRecycleAdapter extends BaseRecyclerAdapter<Device<?, ?, ?>> implements OnDeviceRegistryListener {

   private final OnItemSelectedListener mOnItemSelectedListener;
   /**
    * The Handler is bound to the main looper, so posted runnables run on the UI thread, where
    * RecyclerView data and notify calls must happen.
    */
   private final Handler mHandler = new Handler(Looper.getMainLooper());
   /**
    * This is null until the first selection. It is compared with rows by UDN identifier string,
    * not by object identity.
    */
   private Device<?, ?, ?> mSelectedDevice;

   public DeviceRecycleAdapter(Context context, OnItemSelectedListener listener) {
      super(context);
      this.mOnItemSelectedListener = listener;
   }

   @NonNull
   @Override
   public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
      return new DeviceViewHolder(ItemDevicesBinding.inflate(mLayoutInflater, parent, false));
   }

   @Override
   public void onBindViewHolder(@NonNull final BaseViewHolder holder, final int position) {
      // The NO_POSITION check skips taps on a holder that is no longer bound to an item, for
      // example a row that is being removed. The device chosen is the one at the position captured
      // at bind time.
      holder.itemView.setOnClickListener(v -> {
         if (holder.getBindingAdapterPosition() != RecyclerView.NO_POSITION) {
            setSelectedDevice(getItem(position));
         }
      });

      DeviceViewHolder deviceHolder = (DeviceViewHolder) holder;
      deviceHolder.getViewDataBinding().setDevice(getItem(position));
      deviceHolder.getViewDataBinding().setIsSelected(isSelected(position));
   }

   public void setSelectedDevice(Device<?, ?, ?> device) {
      mSelectedDevice = device;
      // The listener is told isSelected true on every call; this class has no deselect path.
      mOnItemSelectedListener.onItemSelected(device, true);
      // A full rebind is used because the previously selected row's position is not kept.
      notifyDataSetChanged();
   }

   public Device<?, ?, ?> getCastDevice() {
      return mSelectedDevice;
   }

   private boolean isSelected(int position) {
      Device item = getItem(position);

      // Matching by UDN string means a different Device object with the same UDN still shows as
      // selected.
      return item != null && mSelectedDevice != null && item.getIdentity().getUdn().getIdentifierString()
            .equals(mSelectedDevice.getIdentity().getUdn().getIdentifierString());

   }

   @Override
   public void onDeviceAdded(Device<?, ?, ?> device) {
      LogUtils.d("onDeviceAdded" + device.getDetails().getFriendlyName());
      // Duplicates are checked on the calling thread, and again on the main thread before a posted
      // add, since another add may have been posted first.
      if (!getAllDatas().contains(device)) {
         if (Thread.currentThread() != Looper.getMainLooper().getThread()) {
            mHandler.post(new Runnable() {
               @Override
               public void run() {
                  if (!getAllDatas().contains(device)) {
                     addItem(device);
                  }
               }
            });
         } else {
            addItem(device);
         }
      }
   }

   @Override
   public void onDeviceUpdated(Device<?, ?, ?> device) {
      // Updates are only logged, and the row keeps the device object it was added with.
      LogUtils.d("onDeviceUpdated" + device.getDetails().getFriendlyName());
   }

   @Override
   public void onDeviceRemoved(Device<?, ?, ?> device) {
      LogUtils.d("onDeviceRemoved" + device.getDetails().getFriendlyName());
      // Removal only happens for a device already in the list. Off the main thread it is posted to
      // the Handler, like adds.
      if (getAllDatas().contains(device)) {
         if (Thread.currentThread() != Looper.getMainLooper().getThread()) {
            mHandler.post(new Runnable() {
               @Override
               public void run() {
                  reMoveItem(device);
               }
            });
         } else {
            reMoveItem(device);
         }
      }
   }

   class DeviceViewHolder extends BaseViewHolder<ItemDevicesBinding> {

      public DeviceViewHolder(@NonNull ItemDevicesBinding itemDevicesBinding) {
         super(itemDevicesBinding);
      }
   }

   public interface OnItemSelectedListener {
      void onItemSelected(Device<?, ?, ?> device, boolean isSelected);
   }
}
