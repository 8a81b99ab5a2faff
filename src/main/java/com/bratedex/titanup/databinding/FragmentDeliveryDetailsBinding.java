/*
 * Wraps one inflated fragment_delivery_details view tree and exposes each required child view as a
 * typed, non-null public final field, so callers read views from fields instead of searching by
 * id. Control runs from either inflate overload into bind, which looks up 48 ids in a fixed order
 * under the root and passes the results to the private constructor, which only stores them. A
 * binding exists only when every lookup succeeds; otherwise bind throws a NullPointerException
 * naming the first missing id. Instances hold nothing beyond these references, and no state is
 * shared between instances.
 */
package com.bratedex.titanup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ogoons.expandablelayout.ExpandableLayout;
import com.bratedex.titanup.R;

/**
 * Binding for fragment_delivery_details, shared by DeliveryDetailsFragment and
 * DeliveryDetailsNotificationFragment; the root is a NestedScrollView.
 */
public final class FragmentDeliveryDetailsBinding implements ViewBinding {
  /**
   * Private and typed as NestedScrollView so getRoot can return it without a cast; bind does the
   * one cast from View when it builds the instance.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ExpandableLayout elDetails;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivEnded;

  @NonNull
  public final ImageView ivEndedTruck;

  @NonNull
  public final ImageView ivEntered;

  @NonNull
  public final ImageView ivEnteredTruck;

  @NonNull
  public final ImageView ivExited;

  @NonNull
  public final ImageView ivExitedTruck;

  @NonNull
  public final ImageView ivStarted;

  @NonNull
  public final ImageView ivStartedTruck;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llDefault;

  @NonNull
  public final LinearLayout llDirectionCombinationContainer;

  @NonNull
  public final LinearLayout llTitanComment;

  @NonNull
  public final LinearLayout llTransporter;

  @NonNull
  public final LinearLayout llTypeDirectionContainer;

  /**
   * TextViews are the largest group here, 31 fields of one type; because they are passed
   * positionally, they are where a mismatch between field order and argument order would go
   * unnoticed by the compiler.
   */
  @NonNull
  public final TextView tvBilling;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDeliveryDate;

  @NonNull
  public final TextView tvDeliveryDirection;

  @NonNull
  public final TextView tvDeliveryDirectionCombination;

  @NonNull
  public final TextView tvDeliveryNumber;

  @NonNull
  public final TextView tvDriver;

  @NonNull
  public final TextView tvEndedDateTime;

  @NonNull
  public final TextView tvEndedTruck;

  @NonNull
  public final TextView tvEnteredDateTime;

  @NonNull
  public final TextView tvEnteredTruck;

  @NonNull
  public final TextView tvExitedDateTime;

  @NonNull
  public final TextView tvExitedTruck;

  @NonNull
  public final TextView tvLegal;

  @NonNull
  public final TextView tvOrigin;

  @NonNull
  public final TextView tvOriginAddress;

  @NonNull
  public final TextView tvProduct;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvShipTo;

  @NonNull
  public final TextView tvShipToAddress;

  @NonNull
  public final TextView tvStartedDateTime;

  @NonNull
  public final TextView tvStartedTruck;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitanComment;

  @NonNull
  public final TextView tvTitanCommentTitle;

  @NonNull
  public final TextView tvTrailer;

  @NonNull
  public final TextView tvTransactionType;

  @NonNull
  public final TextView tvTransactionTypeCombination;

  @NonNull
  public final TextView tvTransporter;

  @NonNull
  public final TextView tvTruck;

  /**
   * Private, so bind is the only way to get an instance, and it always passes views that were
   * already checked for null. Arguments are positional and many share a type, so two TextViews
   * passed in swapped positions would compile and wire each field to the other's view. Keep this
   * parameter list, the field list and the call in bind in the same order.
   */
  private FragmentDeliveryDetailsBinding(@NonNull NestedScrollView rootView,
      @NonNull ExpandableLayout elDetails, @NonNull ImageView ivArrow, @NonNull ImageView ivEnded,
      @NonNull ImageView ivEndedTruck, @NonNull ImageView ivEntered,
      @NonNull ImageView ivEnteredTruck, @NonNull ImageView ivExited,
      @NonNull ImageView ivExitedTruck, @NonNull ImageView ivStarted,
      @NonNull ImageView ivStartedTruck, @NonNull ImageView ivStatus,
      @NonNull LinearLayout llComment, @NonNull LinearLayout llDefault,
      @NonNull LinearLayout llDirectionCombinationContainer, @NonNull LinearLayout llTitanComment,
      @NonNull LinearLayout llTransporter, @NonNull LinearLayout llTypeDirectionContainer,
      @NonNull TextView tvBilling, @NonNull TextView tvComment, @NonNull TextView tvDate,
      @NonNull TextView tvDeliveryDate, @NonNull TextView tvDeliveryDirection,
      @NonNull TextView tvDeliveryDirectionCombination, @NonNull TextView tvDeliveryNumber,
      @NonNull TextView tvDriver, @NonNull TextView tvEndedDateTime, @NonNull TextView tvEndedTruck,
      @NonNull TextView tvEnteredDateTime, @NonNull TextView tvEnteredTruck,
      @NonNull TextView tvExitedDateTime, @NonNull TextView tvExitedTruck,
      @NonNull TextView tvLegal, @NonNull TextView tvOrigin, @NonNull TextView tvOriginAddress,
      @NonNull TextView tvProduct, @NonNull TextView tvQuantity, @NonNull TextView tvShipTo,
      @NonNull TextView tvShipToAddress, @NonNull TextView tvStartedDateTime,
      @NonNull TextView tvStartedTruck, @NonNull TextView tvStatus,
      @NonNull TextView tvTitanComment, @NonNull TextView tvTitanCommentTitle,
      @NonNull TextView tvTrailer, @NonNull TextView tvTransactionType,
      @NonNull TextView tvTransactionTypeCombination, @NonNull TextView tvTransporter,
      @NonNull TextView tvTruck) {
    // Nothing is validated here; the non-null guarantee comes entirely from bind having run its
    // lookups first.
    this.rootView = rootView;
    this.elDetails = elDetails;
    this.ivArrow = ivArrow;
    this.ivEnded = ivEnded;
    this.ivEndedTruck = ivEndedTruck;
    this.ivEntered = ivEntered;
    this.ivEnteredTruck = ivEnteredTruck;
    this.ivExited = ivExited;
    this.ivExitedTruck = ivExitedTruck;
    this.ivStarted = ivStarted;
    this.ivStartedTruck = ivStartedTruck;
    this.ivStatus = ivStatus;
    this.llComment = llComment;
    this.llDefault = llDefault;
    this.llDirectionCombinationContainer = llDirectionCombinationContainer;
    this.llTitanComment = llTitanComment;
    this.llTransporter = llTransporter;
    this.llTypeDirectionContainer = llTypeDirectionContainer;
    this.tvBilling = tvBilling;
    this.tvComment = tvComment;
    this.tvDate = tvDate;
    this.tvDeliveryDate = tvDeliveryDate;
    this.tvDeliveryDirection = tvDeliveryDirection;
    this.tvDeliveryDirectionCombination = tvDeliveryDirectionCombination;
    this.tvDeliveryNumber = tvDeliveryNumber;
    this.tvDriver = tvDriver;
    this.tvEndedDateTime = tvEndedDateTime;
    this.tvEndedTruck = tvEndedTruck;
    this.tvEnteredDateTime = tvEnteredDateTime;
    this.tvEnteredTruck = tvEnteredTruck;
    this.tvExitedDateTime = tvExitedDateTime;
    this.tvExitedTruck = tvExitedTruck;
    this.tvLegal = tvLegal;
    this.tvOrigin = tvOrigin;
    this.tvOriginAddress = tvOriginAddress;
    this.tvProduct = tvProduct;
    this.tvQuantity = tvQuantity;
    this.tvShipTo = tvShipTo;
    this.tvShipToAddress = tvShipToAddress;
    this.tvStartedDateTime = tvStartedDateTime;
    this.tvStartedTruck = tvStartedTruck;
    this.tvStatus = tvStatus;
    this.tvTitanComment = tvTitanComment;
    this.tvTitanCommentTitle = tvTitanCommentTitle;
    this.tvTrailer = tvTrailer;
    this.tvTransactionType = tvTransactionType;
    this.tvTransactionTypeCombination = tvTransactionTypeCombination;
    this.tvTransporter = tvTransporter;
    this.tvTruck = tvTruck;
  }

  /**
   * Covariant override of ViewBinding.getRoot: it returns the same object bind received, narrowed
   * from View to NestedScrollView so callers can use it as a NestedScrollView without casting.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeliveryDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach. With no parent, the inflater has no container to
    // turn the root's layout_ attributes into LayoutParams, so the root comes back without them
    // until it is added somewhere.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally adds it to parent, then binds it. parent may be null only when
   * attachToParent is false; with attachToParent true and a null parent, parent.addView throws
   * NullPointerException.
   */
  @NonNull
  public static FragmentDeliveryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root gets LayoutParams generated for that container, but always passes
    // false for attaching. With true, LayoutInflater would return parent instead of the inflated
    // root, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.fragment_delivery_details, parent, false);
    if (attachToParent) {
      // Adding the view by hand keeps the LayoutParams generated above, and it means root, not
      // parent, is what bind receives.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks that every required id is present under rootView, in field order, and returns a new
   * binding on success. The first absent id ends the search and causes a NullPointerException.
   * rootView must also be a NestedScrollView, or the cast at the end throws ClassCastException
   * after every lookup has passed.
   */
  @NonNull
  public static FragmentDeliveryDetailsBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that its last value survives the break and identifies
    // the lookup that failed.
    int id;
    // A labelled block, not a loop. Each failed lookup breaks out to the error code after the
    // block, while success leaves by the return inside it, so the code after the block runs only
    // on failure. This label and the String local named missingId below do not clash, because Java
    // keeps labels in a separate namespace.
    missingId: {
      // id is assigned before each lookup rather than after, so when a lookup returns null, id
      // already holds the id that was missing.
      id = R.id.elDetails;
      // findChildViewById returns null when no view below rootView has this id. Its result type is
      // inferred from the variable, so a view with this id that is not an ExpandableLayout throws
      // ClassCastException here instead of giving null.
      ExpandableLayout elDetails = ViewBindings.findChildViewById(rootView, id);
      if (elDetails == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivEnded;
      ImageView ivEnded = ViewBindings.findChildViewById(rootView, id);
      if (ivEnded == null) {
        break missingId;
      }

      id = R.id.ivEndedTruck;
      ImageView ivEndedTruck = ViewBindings.findChildViewById(rootView, id);
      if (ivEndedTruck == null) {
        break missingId;
      }

      id = R.id.ivEntered;
      ImageView ivEntered = ViewBindings.findChildViewById(rootView, id);
      if (ivEntered == null) {
        break missingId;
      }

      id = R.id.ivEnteredTruck;
      ImageView ivEnteredTruck = ViewBindings.findChildViewById(rootView, id);
      if (ivEnteredTruck == null) {
        break missingId;
      }

      id = R.id.ivExited;
      ImageView ivExited = ViewBindings.findChildViewById(rootView, id);
      if (ivExited == null) {
        break missingId;
      }

      id = R.id.ivExitedTruck;
      ImageView ivExitedTruck = ViewBindings.findChildViewById(rootView, id);
      if (ivExitedTruck == null) {
        break missingId;
      }

      id = R.id.ivStarted;
      ImageView ivStarted = ViewBindings.findChildViewById(rootView, id);
      if (ivStarted == null) {
        break missingId;
      }

      id = R.id.ivStartedTruck;
      ImageView ivStartedTruck = ViewBindings.findChildViewById(rootView, id);
      if (ivStartedTruck == null) {
        break missingId;
      }

      id = R.id.ivStatus;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      // The LinearLayout lookups follow the same pattern as the ones above. Any later change to a
      // view's type in the layout must also change the declared type here and in the matching
      // field and constructor parameter.
      id = R.id.llComment;
      LinearLayout llComment = ViewBindings.findChildViewById(rootView, id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.llDefault;
      LinearLayout llDefault = ViewBindings.findChildViewById(rootView, id);
      if (llDefault == null) {
        break missingId;
      }

      id = R.id.llDirectionCombinationContainer;
      LinearLayout llDirectionCombinationContainer = ViewBindings.findChildViewById(rootView, id);
      if (llDirectionCombinationContainer == null) {
        break missingId;
      }

      id = R.id.llTitanComment;
      LinearLayout llTitanComment = ViewBindings.findChildViewById(rootView, id);
      if (llTitanComment == null) {
        break missingId;
      }

      id = R.id.llTransporter;
      LinearLayout llTransporter = ViewBindings.findChildViewById(rootView, id);
      if (llTransporter == null) {
        break missingId;
      }

      id = R.id.llTypeDirectionContainer;
      LinearLayout llTypeDirectionContainer = ViewBindings.findChildViewById(rootView, id);
      if (llTypeDirectionContainer == null) {
        break missingId;
      }

      // A missing id stops the sequence at that point, so later ids are never checked and the
      // error reports only the first gap. For example, a layout lacking both tvBilling and tvTruck
      // fails here and reports tvBilling.
      id = R.id.tvBilling;
      TextView tvBilling = ViewBindings.findChildViewById(rootView, id);
      if (tvBilling == null) {
        break missingId;
      }

      id = R.id.tvComment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDeliveryDate;
      TextView tvDeliveryDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryDate == null) {
        break missingId;
      }

      id = R.id.tvDeliveryDirection;
      TextView tvDeliveryDirection = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryDirection == null) {
        break missingId;
      }

      id = R.id.tvDeliveryDirectionCombination;
      TextView tvDeliveryDirectionCombination = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryDirectionCombination == null) {
        break missingId;
      }

      id = R.id.tvDeliveryNumber;
      TextView tvDeliveryNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryNumber == null) {
        break missingId;
      }

      id = R.id.tvDriver;
      TextView tvDriver = ViewBindings.findChildViewById(rootView, id);
      if (tvDriver == null) {
        break missingId;
      }

      id = R.id.tvEndedDateTime;
      TextView tvEndedDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndedDateTime == null) {
        break missingId;
      }

      id = R.id.tvEndedTruck;
      TextView tvEndedTruck = ViewBindings.findChildViewById(rootView, id);
      if (tvEndedTruck == null) {
        break missingId;
      }

      id = R.id.tvEnteredDateTime;
      TextView tvEnteredDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEnteredDateTime == null) {
        break missingId;
      }

      id = R.id.tvEnteredTruck;
      TextView tvEnteredTruck = ViewBindings.findChildViewById(rootView, id);
      if (tvEnteredTruck == null) {
        break missingId;
      }

      id = R.id.tvExitedDateTime;
      TextView tvExitedDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvExitedDateTime == null) {
        break missingId;
      }

      id = R.id.tvExitedTruck;
      TextView tvExitedTruck = ViewBindings.findChildViewById(rootView, id);
      if (tvExitedTruck == null) {
        break missingId;
      }

      // Lookups that pass are not undone when a later one fails: the views stay in the tree, and
      // only the partial set of local references is dropped.
      id = R.id.tvLegal;
      TextView tvLegal = ViewBindings.findChildViewById(rootView, id);
      if (tvLegal == null) {
        break missingId;
      }

      id = R.id.tvOrigin;
      TextView tvOrigin = ViewBindings.findChildViewById(rootView, id);
      if (tvOrigin == null) {
        break missingId;
      }

      id = R.id.tvOriginAddress;
      TextView tvOriginAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginAddress == null) {
        break missingId;
      }

      id = R.id.tvProduct;
      TextView tvProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvProduct == null) {
        break missingId;
      }

      id = R.id.tvQuantity;
      TextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      id = R.id.tvShipTo;
      TextView tvShipTo = ViewBindings.findChildViewById(rootView, id);
      if (tvShipTo == null) {
        break missingId;
      }

      id = R.id.tvShipToAddress;
      TextView tvShipToAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvShipToAddress == null) {
        break missingId;
      }

      id = R.id.tvStartedDateTime;
      TextView tvStartedDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartedDateTime == null) {
        break missingId;
      }

      id = R.id.tvStartedTruck;
      TextView tvStartedTruck = ViewBindings.findChildViewById(rootView, id);
      if (tvStartedTruck == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTitanComment;
      TextView tvTitanComment = ViewBindings.findChildViewById(rootView, id);
      if (tvTitanComment == null) {
        break missingId;
      }

      id = R.id.tvTitanCommentTitle;
      TextView tvTitanCommentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitanCommentTitle == null) {
        break missingId;
      }

      id = R.id.tvTrailer;
      TextView tvTrailer = ViewBindings.findChildViewById(rootView, id);
      if (tvTrailer == null) {
        break missingId;
      }

      id = R.id.tvTransactionType;
      TextView tvTransactionType = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionType == null) {
        break missingId;
      }

      id = R.id.tvTransactionTypeCombination;
      TextView tvTransactionTypeCombination = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionTypeCombination == null) {
        break missingId;
      }

      id = R.id.tvTransporter;
      TextView tvTransporter = ViewBindings.findChildViewById(rootView, id);
      if (tvTransporter == null) {
        break missingId;
      }

      // Last of the 48 lookups; getting past this check means every required view was found.
      id = R.id.tvTruck;
      TextView tvTruck = ViewBindings.findChildViewById(rootView, id);
      if (tvTruck == null) {
        break missingId;
      }

      // The root cast runs only after all lookups. A root of the wrong type that still contains
      // every id therefore fails with ClassCastException rather than with the missing-id error.
      return new FragmentDeliveryDetailsBinding((NestedScrollView) rootView, elDetails, ivArrow,
          ivEnded, ivEndedTruck, ivEntered, ivEnteredTruck, ivExited, ivExitedTruck, ivStarted,
          ivStartedTruck, ivStatus, llComment, llDefault, llDirectionCombinationContainer,
          llTitanComment, llTransporter, llTypeDirectionContainer, tvBilling, tvComment, tvDate,
          tvDeliveryDate, tvDeliveryDirection, tvDeliveryDirectionCombination, tvDeliveryNumber,
          tvDriver, tvEndedDateTime, tvEndedTruck, tvEnteredDateTime, tvEnteredTruck,
          tvExitedDateTime, tvExitedTruck, tvLegal, tvOrigin, tvOriginAddress, tvProduct,
          tvQuantity, tvShipTo, tvShipToAddress, tvStartedDateTime, tvStartedTruck, tvStatus,
          tvTitanComment, tvTitanCommentTitle, tvTrailer, tvTransactionType,
          tvTransactionTypeCombination, tvTransporter, tvTruck);
    }
    // Reached only through a break, so id is the first missing id. getResourceName turns it into
    // the package:type/entry form; for example, a layout without tvTruck gives a name ending in
    // :id/tvTruck.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so neither inflate overload declares or catches it, and
    // it reaches whoever called inflate or bind. The message is the fixed prefix followed by the
    // resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
