/*
 * Binds the layout_home_content layout, a LinearLayout holding two RecyclerViews, a button, a text
 * link and a header block with an image, title and subtitle. Unlike the item bindings, it keeps
 * the found children in public final fields so callers can reach them after bind. bind looks up
 * eight ids in order and fails on the first one missing. It then passes the views to the
 * constructor, which assigns them to fields under partly different names.
 */
package com.galnofen.openwif.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnofen.openwif.R;

public final class LayoutHomeContentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Filled from R.id.btn_more_list; although named like a button, it is typed as a TextView.
   */
  @NonNull
  public final TextView btnMoreList;

  /**
   * Filled from R.id.btn_xhzq.
   */
  @NonNull
  public final AppCompatButton btnItem;

  /**
   * The view with id rl_xhzq_root, a RelativeLayout found under rootView and distinct from the
   * LinearLayout root.
   */
  @NonNull
  public final RelativeLayout rlXhzqRoot;

  /**
   * Comes from rlv_card_list, while rvItemList1 below comes from rlv_wifi_list; the field names do
   * not follow the ids.
   */
  @NonNull
  public final RecyclerView rvContentList;

  @NonNull
  public final RecyclerView rvItemList1;

  /**
   * txtInfo holds tv_xhzq_subtitle and txtTitle holds tv_xhzq_title.
   */
  @NonNull
  public final TextView txtInfo;

  @NonNull
  public final TextView txtTitle;

  /**
   * Parameter btnIp becomes field btnMoreList and homeLayoutList1 becomes rlXhzqRoot; the other
   * fields keep their parameter names.
   */
  public LayoutHomeContentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnIp, @NonNull AppCompatButton btnItem, @NonNull ImageView ivBottom,
      @NonNull RelativeLayout homeLayoutList1, @NonNull RecyclerView rvContentList,
      @NonNull RecyclerView rvItemList1, @NonNull TextView txtInfo,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnMoreList = btnIp;
    this.btnItem = btnItem;
    this.rlXhzqRoot = homeLayoutList1;
    this.rvContentList = rvContentList;
    this.rvItemList1 = rvItemList1;
    this.txtInfo = txtInfo;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_home_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeContentBinding bind(@NonNull View rootView) {
    // On the first missing child view, leave the block and report its resource name.
    int id;
    missingId: {
      id = R.id.btn_more_list;
      TextView btnIp = ViewBindings.findChildViewById(rootView, id);
      if (btnIp == null) {
        break missingId;
      }

      id = R.id.btn_xhzq;
      AppCompatButton btnItem = ViewBindings.findChildViewById(rootView, id);
      if (btnItem == null) {
        break missingId;
      }

      // iv_xhzq_icon must be present for bind to succeed, just like every other id checked here.
      id = R.id.iv_xhzq_icon;
      ImageView ivBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivBottom == null) {
        break missingId;
      }

      id = R.id.rl_xhzq_root;
      RelativeLayout homeLayoutList1 = ViewBindings.findChildViewById(rootView, id);
      if (homeLayoutList1 == null) {
        break missingId;
      }

      id = R.id.rlv_card_list;
      RecyclerView rvContentList = ViewBindings.findChildViewById(rootView, id);
      if (rvContentList == null) {
        break missingId;
      }

      id = R.id.rlv_wifi_list;
      RecyclerView rvItemList1 = ViewBindings.findChildViewById(rootView, id);
      if (rvItemList1 == null) {
        break missingId;
      }

      id = R.id.tv_xhzq_subtitle;
      TextView txtInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtInfo == null) {
        break missingId;
      }

      id = R.id.tv_xhzq_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order. Swapping the two
      // RecyclerViews would still compile, but rvItemList1 would then hold the card list.
      return new LayoutHomeContentBinding((LinearLayout) rootView, btnIp, btnItem, ivBottom,
          homeLayoutList1, rvContentList, rvItemList1, txtInfo, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
