package com.cyvavio.capps.projects;

import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyvavio.capps.R;
import com.cyvavio.capps.api.Listener;

import java.util.HashMap;

public final class EquipmentFragment extends Fragment {

    Listener listener;

    private HashMap viewCache;

    @Override
    public final View a(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_available_equipment, container, false);
    }


    @Override
    public final void l() {
        super.l();
        HashMap cache = viewCache;
        if (cache != null) {
            cache.clear();
        }

    }

}
