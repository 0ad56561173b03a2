package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;
import com.journeyapps.barcodescanner.BarcodeView;
import com.galtevel.energy.view.customviews.NxViewfinderView;

import java.util.Objects;

/**
 * Binding for nx_custom_barcode_scanner, whose views are added straight into a caller-supplied
 * parent. The root is therefore that parent rather than a view of the layout, so it is kept as a
 * plain View and never cast.
 */
public final class NxCustomBarcodeScannerBinding implements ViewBinding {
  
  @NonNull
  private final View rootView;
  
  @NonNull
  public final BarcodeView zxingBarcodeSurface;
  
  @NonNull
  public final TextView zxingStatusView;
  
  @NonNull
  public final NxViewfinderView zxingViewfinderView;
  
  private NxCustomBarcodeScannerBinding(@NonNull View rootView,
      @NonNull BarcodeView zxingBarcodeSurface, @NonNull TextView zxingStatusView,
      @NonNull NxViewfinderView zxingViewfinderView) {
    this.rootView = rootView;
    this.zxingBarcodeSurface = zxingBarcodeSurface;
    this.zxingStatusView = zxingStatusView;
    this.zxingViewfinderView = zxingViewfinderView;
  }
  
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
  
  /**
   * Inflates the views included in the layout and adds them to {@code parent}.
   * 
   * @param inflater The LayoutInflater used to inflate the views.
   * @param parent The parent to which the newly-created views will be added.
   * @return A new instance of the binding for the views included in the layout.
   */
  @NonNull
  public static NxCustomBarcodeScannerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // There is no detached form of this layout, so a null parent is rejected before inflating,
    // with a message naming the parameter.
    Objects.requireNonNull(parent, "parent");
    // With a non-null root and no attach flag, the inflater adds the layout's views directly to
    // parent.
    inflater.inflate(R.layout.nx_custom_barcode_scanner, parent);
    // Binds against parent because the layout's views now sit directly in it. parent becomes
    // getRoot(). A view already in parent that has one of these ids may be found instead of the
    // new one.
    return bind(parent);
  }
  
  /**
   * Binds the views in {@code rootView} to a new instance of {@link NxCustomBarcodeScannerBinding}.
   * 
   * @param rootView The view to which the views have already been added.
   * @return A binding instance with the views initialized.
   * @throws NullPointerException if one or more views are missing.
   */
  @NonNull
  public static NxCustomBarcodeScannerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The first missing view ends the lookups, and its id is the one reported.
    missingId: {
      id = R.id.zxing_barcode_surface;
      BarcodeView zxingBarcodeSurface = rootView.findViewById(id);
      if (zxingBarcodeSurface == null) {
        break missingId;
      }
      
      id = R.id.zxing_status_view;
      TextView zxingStatusView = rootView.findViewById(id);
      if (zxingStatusView == null) {
        break missingId;
      }
      
      id = R.id.zxing_viewfinder_view;
      NxViewfinderView zxingViewfinderView = rootView.findViewById(id);
      if (zxingViewfinderView == null) {
        break missingId;
      }
      
      return new NxCustomBarcodeScannerBinding(rootView, zxingBarcodeSurface, zxingStatusView,
          zxingViewfinderView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
