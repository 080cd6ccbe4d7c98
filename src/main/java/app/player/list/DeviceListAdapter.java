/*
 * RecyclerView adapter that lists cast devices (LelinkServiceInfo) by name. updateDevices replaces
 * the contents of the backing list and redraws every row. onBindViewHolder fills each row's text
 * and attaches a DeviceClickListener that carries that row's position and device. That listener
 * reports clicks through the DeviceSelectListener set with setListener. The selected device is
 * only stored and returned here, and binding never reads it.
 */
package app.player.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;
import com.zalvetra.graduate.R;

import java.util.ArrayList;
import java.util.List;

import app.player.callback.DeviceSelectListener;

public class DeviceListAdapter extends RecyclerView.Adapter<DeviceListAdapter.DeviceViewHolder> {
    public Context mContext;
    /**
     * The constructor creates this list, and updateDevices changes it in place rather than
     * replacing it, so a list returned by getDevices stays the live one.
     */
    public List<LelinkServiceInfo> devices;
    public DeviceSelectListener listener;
    public LelinkServiceInfo selectedDevice;

    public DeviceListAdapter(Context context) {
        this.mContext = context;
        this.devices = new ArrayList<>();
    }

    /**
     * Static accessor that DeviceClickListener uses to fetch the listener on each click; it
     * returns null until setListener is called.
     */
    public static DeviceSelectListener getListener(DeviceListAdapter adapter) {
        return adapter.listener;
    }

    public List<LelinkServiceInfo> getDevices() {
        // Replaces a null list with an empty one, so callers of getDevices never receive null.
        if (devices == null) {
            devices = new ArrayList<>();
        }
        return devices;
    }

    public void setSelectedDevice(LelinkServiceInfo device) {
        this.selectedDevice = device;
    }

    public LelinkServiceInfo getSelectedDevice() {
        return selectedDevice;
    }

    public void updateDevices(List<LelinkServiceInfo> newDevices) {
        // A null argument leaves the current devices as they are; an empty list clears them all.
        if (newDevices != null) {
            this.devices.clear();
            this.devices.addAll(newDevices);
            // Redraws every row, and each bind attaches a new click listener with that row's
            // current position.
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        // Guards against the public field having been set to null.
        return devices == null ? 0 : devices.size();
    }

    public void setListener(DeviceSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public DeviceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false, so RecyclerView attaches the row itself while the layout params
        // still come from the parent.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_player_layout, parent, false);
        return new DeviceViewHolder(view);
    }

    @Override
    public void onBindViewHolder(DeviceViewHolder viewHolder, int position) {
        LelinkServiceInfo service = devices.get(position);
        // A null entry returns early, so a recycled row keeps the text and click listener it last
        // showed.
        if (service == null) {
            return;
        }
        String name = service.getName();
        DeviceViewHolder.getPlayerItemText(viewHolder).setText(name);
        // Every row gets the same tg_color1 colour; the selected device is not shown differently
        // here.
        DeviceViewHolder.getPlayerItemText(viewHolder).setTextColor(mContext.getResources().getColor(R.color.tg_color1));
        viewHolder.itemView.setOnClickListener(new DeviceClickListener(this, position, service));
    }

    /**
     * Holds the views of item_player_layout. The image is hidden for device rows, and titleText is
     * not looked up here, so it stays null.
     */
    static class DeviceViewHolder extends RecyclerView.ViewHolder {
        public TextView player_item_text;
        public ImageView player_item_image;
        public TextView titleText;

        public DeviceViewHolder(View itemView) {
            super(itemView);
            player_item_text = itemView.findViewById(R.id.player_item_text);
            player_item_image = itemView.findViewById(R.id.player_item_image);
            player_item_image.setVisibility(View.GONE);
        }

        public static TextView getPlayerItemText(DeviceViewHolder holder) {
            return holder.player_item_text;
        }
    }
}
