/*
 * Shows discovered Connect SDK devices in a RecyclerView, one row per set entry labelled with its
 * friendly name, and reports a chosen device through the onAddDevice callback. The same callback
 * fires when a row is tapped and when the adapter, acting as a device listener, hears that a
 * device is ready. Disconnects, pairing requests, capability changes and connection failures get
 * no action. The device set is held by reference, so the caller owns it and must notify the
 * adapter after changing it.
 */
package com.renlalor.remote.control.stick;

import android.content.Context;
import android.util.ArraySet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.device.ConnectableDeviceListener;
import com.connectsdk.service.DeviceService;
import com.connectsdk.service.command.ServiceCommandError;

import java.util.List;

public class CastDeviceAdapter extends RecyclerView.Adapter<CastDeviceAdapter.ViewHolder> implements ConnectableDeviceListener {
    /**
     * Row positions are the set's own index order, read with valueAt from 0 to size minus 1.
     */
    private final ArraySet<ConnectableDevice> deviceList;
    Context context;
    public onAddDevice onAddDevice;

    public interface onAddDevice {
        void onDeviceAdded(ConnectableDevice device);
    }

    public CastDeviceAdapter(onAddDevice onAddDevice, ArraySet<ConnectableDevice> deviceList) {
        this.deviceList = deviceList;
        this.onAddDevice = onAddDevice;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Overwritten with the latest parent's context each time a row view is made.
        context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.item_device, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.nameTextView.setText(deviceList.valueAt(position).getFriendlyName());
        // The position is captured at bind time, so a tap reports the device at that index.
        holder.itemView.setOnClickListener(v -> onAddDevice.onDeviceAdded(deviceList.valueAt(position)));
    }

    @Override
    public int getItemCount() {
        return deviceList.size();
    }

    @Override
    public void onDeviceReady(ConnectableDevice connectableDevice) {
        // Forwards straight to the same callback a row tap uses.
        onAddDevice.onDeviceAdded(connectableDevice);
    }

    @Override
    public void onDeviceDisconnected(ConnectableDevice connectableDevice) {

    }

    @Override
    public void onPairingRequired(ConnectableDevice connectableDevice, DeviceService deviceService, DeviceService.PairingType pairingType) {

    }

    @Override
    public void onCapabilityUpdated(ConnectableDevice connectableDevice, List<String> added, List<String> removed) {

    }

    @Override
    public void onConnectionFailed(ConnectableDevice connectableDevice, ServiceCommandError serviceCommandError) {

    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView nameTextView;

        public ViewHolder(View itemView) {
            super(itemView);
            nameTextView = itemView.findViewById(R.id.tv_friendly_name);
        }
    }
}
