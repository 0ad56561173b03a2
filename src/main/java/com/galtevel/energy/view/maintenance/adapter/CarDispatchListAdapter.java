/*
 * A RecyclerView adapter that inflates nx_adapter_car_dispatch rows and reports a fixed 20 items.
 * onBindViewHolder writes nothing, so every row shows the layout as it was inflated. The holder
 * finds the device-name and driver views once, when it is created.
 */
package com.galtevel.energy.view.maintenance.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.solarsafe.R;

public class CarDispatchListAdapter extends RecyclerView.Adapter<CarDispatchListAdapter.ViewHolder>{

    private Context context;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflating with the parent but attachToRoot false lets RecyclerView add the row itself.
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.nx_adapter_car_dispatch,viewGroup,false));
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {

    }

    @Override
    public int getItemCount() {
        // The count is fixed and does not depend on any list.
        return 20;
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        private TextView deviceNameView;
        private TextView driverNameView;

        /**
         * Both lookups happen once per holder, not on every bind.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            deviceNameView = (TextView)itemView.findViewById(R.id.tv_device_name);
            driverNameView = (TextView)itemView.findViewById(R.id.driver_tv);
        }
    }
}
