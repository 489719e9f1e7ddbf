/*
 * Shows the entries of a string map as key and value rows in a RecyclerView, in the map's
 * insertion order. The constructor copies the keys and values into two parallel lists and drops
 * the control keys that the dialog reads itself. After that, row position i always pairs keys[i]
 * with values[i], and binding and counting work only on these lists.
 */
package com.nornerix.mbankcore.ConfirmDialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nornerix.mbankcore.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class ConfirmDataAdapter extends RecyclerView.Adapter<ConfirmDataAdapter.MyViewHolder>{

    LinkedHashMap<String,String> data;
    List keys,values;
    Context context;

    public ConfirmDataAdapter(LinkedHashMap<String,String> data, Context context)  {
        if (data !=null){
            this.data = data;
        }

        this.context = context;
        // Both lists are fresh copies, so the removals below leave the caller's map intact for the
        // dialog, which still reads the control keys from it.
        values = getValues(this.data);
        keys = getKeys(this.data);
        // Walks from the end so that removing index i does not shift entries not yet checked. For
        // keys Amount, message, To: To is kept, message is removed from both lists at index 1, and
        // Amount is kept, giving two rows.
        for (int i = keys.size() - 1; i >= 0; i--) {
            String k = (String) keys.get(i);
            // Matching ignores case, so the dialog's colorCode key is caught by colorcode.
            if (k.equalsIgnoreCase("message") || k.equalsIgnoreCase("colorcode")
                    || k.equalsIgnoreCase("hasBackground") || k.equalsIgnoreCase("isValidatedUser")) {
                keys.remove(i);
                values.remove(i);
            }
        }

    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View view = layoutInflater.inflate(R.layout.adapter_confirm_data,parent,false);
        return new MyViewHolder(view);
    }

    public static  List getValues(LinkedHashMap m)
    {
        return new ArrayList(m.values());
    }

    public static List getKeys(LinkedHashMap m)
    {
        return new ArrayList(m.keySet());
    }

    /**
     * Control keys (ignoring case) are removed from the lists in the constructor, so they take no
     * slot in the count.
     */
    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // control keys are consumed by the dialog itself and are not shown as rows
        if (!((String)keys.get(position)).equalsIgnoreCase("message")&&!((String)keys.get(position)).equalsIgnoreCase("colorcode")
        &&!((String)keys.get(position)).equalsIgnoreCase("hasBackground")&&!((String)keys.get(position)).equalsIgnoreCase("isValidatedUser")
        ) {
            holder.key.setText((String) keys.get(position));
            holder.value.setText((String) values.get(position));
        }

    }

    @Override
    public int getItemCount() {
        // Counts only the entries left after the control keys were removed.
        return keys.size();
    }



    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView key,value;

        public MyViewHolder(View itemView) {
            super(itemView);
            key = itemView.findViewById(R.id.confirm_key);
            value = itemView.findViewById(R.id.confirm_value);
        }
    }
}
