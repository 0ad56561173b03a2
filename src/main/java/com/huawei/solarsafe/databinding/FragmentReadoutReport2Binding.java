/*
 * Binds the fragment_readout_report2 layout to typed fields. Its root is a SmartRefreshLayout from
 * a third-party refresh library, and its children include two MyHorizontalScrollViews, two
 * RecyclerViews, two image views, three text views and a LinearLayout. inflate builds the tree and
 * passes it to bind, which looks up each child id in order and throws, naming the first one
 * missing. One field, srlReadoutReport, is not looked up by id but taken from the root itself, so
 * it and getRoot return the same object.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.view.customviews.MyHorizontalScrollView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentReadoutReport2Binding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final MyHorizontalScrollView hscReadoutFragmentScroll;

  @NonNull
  public final MyHorizontalScrollView hscReadoutFragmentTitle;

  @NonNull
  public final ImageView ivReadoutReportLast;

  @NonNull
  public final ImageView ivReadoutReportNext;

  @NonNull
  public final LinearLayout llReadoutReportTimeRangeTime;

  @NonNull
  public final RecyclerView rcvReadoutFragmentFixed;

  @NonNull
  public final RecyclerView rcvReadoutFragmentScroll;

  /**
   * Holds the same object as rootView, because bind assigns it from the root rather than from an
   * id lookup.
   */
  @NonNull
  public final SmartRefreshLayout srlReadoutReport;

  @NonNull
  public final TextView tvReadoutReportEndTime;

  @NonNull
  public final TextView tvReadoutReportFilterOne;

  @NonNull
  public final TextView tvReadoutReportStartTime;

  private FragmentReadoutReport2Binding(@NonNull SmartRefreshLayout rootView,
      @NonNull MyHorizontalScrollView hscReadoutFragmentScroll,
      @NonNull MyHorizontalScrollView hscReadoutFragmentTitle, @NonNull ImageView ivReadoutReportLast,
      @NonNull ImageView ivReadoutReportNext, @NonNull LinearLayout llReadoutReportTimeRangeTime,
      @NonNull RecyclerView rcvReadoutFragmentFixed, @NonNull RecyclerView rcvReadoutFragmentScroll,
      @NonNull SmartRefreshLayout srlReadoutReport, @NonNull TextView tvReadoutReportEndTime,
      @NonNull TextView tvReadoutReportFilterOne, @NonNull TextView tvReadoutReportStartTime) {
    this.rootView = rootView;
    this.hscReadoutFragmentScroll = hscReadoutFragmentScroll;
    this.hscReadoutFragmentTitle = hscReadoutFragmentTitle;
    this.ivReadoutReportLast = ivReadoutReportLast;
    this.ivReadoutReportNext = ivReadoutReportNext;
    this.llReadoutReportTimeRangeTime = llReadoutReportTimeRangeTime;
    this.rcvReadoutFragmentFixed = rcvReadoutFragmentFixed;
    this.rcvReadoutFragmentScroll = rcvReadoutFragmentScroll;
    this.srlReadoutReport = srlReadoutReport;
    this.tvReadoutReportEndTime = tvReadoutReportEndTime;
    this.tvReadoutReportFilterOne = tvReadoutReportFilterOne;
    this.tvReadoutReportStartTime = tvReadoutReportStartTime;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReadoutReport2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so nothing is attached and the root gets no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReadoutReport2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so bind receives the layout root, not the parent; a given parent only
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_readout_report2, parent, false);
    if (attachToParent) {
      // A caller passing true must also pass a non-null parent, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReadoutReport2Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Labelled block: each failed lookup breaks out past the constructor call to the throw below,
    // leaving id set to the id that was not found.
    missingId: {
      id = R.id.hsc_readout_fragment_scroll;
      MyHorizontalScrollView hscReadoutFragmentScroll = rootView.findViewById(id);
      if (hscReadoutFragmentScroll == null) {
        break missingId;
      }

      id = R.id.hsc_readout_fragment_title;
      MyHorizontalScrollView hscReadoutFragmentTitle = rootView.findViewById(id);
      if (hscReadoutFragmentTitle == null) {
        break missingId;
      }

      id = R.id.iv_readout_report_last;
      ImageView ivReadoutReportLast = rootView.findViewById(id);
      if (ivReadoutReportLast == null) {
        break missingId;
      }

      id = R.id.iv_readout_report_next;
      ImageView ivReadoutReportNext = rootView.findViewById(id);
      if (ivReadoutReportNext == null) {
        break missingId;
      }

      id = R.id.ll_readout_report_time_range_time;
      LinearLayout llReadoutReportTimeRangeTime = rootView.findViewById(id);
      if (llReadoutReportTimeRangeTime == null) {
        break missingId;
      }

      id = R.id.rcv_readout_fragment_fixed;
      RecyclerView rcvReadoutFragmentFixed = rootView.findViewById(id);
      if (rcvReadoutFragmentFixed == null) {
        break missingId;
      }

      id = R.id.rcv_readout_fragment_scroll;
      RecyclerView rcvReadoutFragmentScroll = rootView.findViewById(id);
      if (rcvReadoutFragmentScroll == null) {
        break missingId;
      }

      // There is no lookup or null check here, because the root is the refresh layout itself. A
      // wrong root type throws ClassCastException at this point, before the three text view
      // lookups run and without the missing-view message.
      SmartRefreshLayout srlReadoutReport = (SmartRefreshLayout) rootView;

      // Example: if tv_readout_report_end_time is absent, the seven earlier lookups and the root
      // cast have succeeded, id holds R.id.tv_readout_report_end_time, and the message names it;
      // the two later ids are not checked.
      id = R.id.tv_readout_report_end_time;
      TextView tvReadoutReportEndTime = rootView.findViewById(id);
      if (tvReadoutReportEndTime == null) {
        break missingId;
      }

      id = R.id.tv_readout_report_filter_one;
      TextView tvReadoutReportFilterOne = rootView.findViewById(id);
      if (tvReadoutReportFilterOne == null) {
        break missingId;
      }

      id = R.id.tv_readout_report_start_time;
      TextView tvReadoutReportStartTime = rootView.findViewById(id);
      if (tvReadoutReportStartTime == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument; it is the same reference as
      // srlReadoutReport, so both constructor arguments point to one view.
      return new FragmentReadoutReport2Binding((SmartRefreshLayout) rootView,
          hscReadoutFragmentScroll, hscReadoutFragmentTitle, ivReadoutReportLast, ivReadoutReportNext,
          llReadoutReportTimeRangeTime, rcvReadoutFragmentFixed, rcvReadoutFragmentScroll,
          srlReadoutReport, tvReadoutReportEndTime, tvReadoutReportFilterOne, tvReadoutReportStartTime);
    }
    // Reached only through a break. getResourceName gives the package:type/entry form of the
    // failing id for the message and throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
