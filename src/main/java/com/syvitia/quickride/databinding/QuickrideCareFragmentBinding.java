/*
 * Exposes the views of the quickride_care_fragment layout as sixteen final fields and provides the
 * static inflate and bind entry points for that layout. Each field is set once in the constructor,
 * from arguments the implementation takes out of its mapped view array, and does not change for
 * the life of the binding. The short inflate and bind overloads read the mapper holder and then
 * pass a null component object to the deprecated forms. Those forms give
 * R.layout.quickride_care_fragment to ViewDataBinding and cast the result.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;

import unnamed.DataBinderMapperHolder;
public abstract class QuickrideCareFragmentBinding extends ViewDataBinding {

    /**
     * Typed only as View, so widget-specific calls need a cast.
     */
    public final View aboveFeedback;

    public final AppCompatTextView blogHeading;

    /**
     * Image view for the blog entry; this binding sets no image, so the content is whatever the
     * layout or the owning screen supplies.
     */
    public final AppCompatImageView blogImageView;

    public final LinearLayout blogLayout;

    public final AppCompatTextView blogTitle;

    public final LinearLayout faqLayout;

    public final AppCompatTextView feedbackTv;

    /**
     * RecyclerView with no adapter set here; the owning screen has to attach one before any items
     * show.
     */
    public final RecyclerView helpVideos;

    public final LinearLayout helpVideosLayout;

    public final AppCompatTextView helpVideosLink;

    /**
     * Second RecyclerView, independent of helpVideos; it too gets its adapter from outside this
     * binding.
     */
    public final RecyclerView howCarPoolingWorksHelpVideosRl;

    public final AppCompatTextView legalTv;

    /**
     * Plain View like aboveFeedback, so only generic View methods apply without a cast.
     */
    public final View recentBlogDivider;

    public final LinearLayout supportRequestLayout;

    /**
     * Text view whose text is never set by this binding; any text shown here comes from the layout
     * or from the screen.
     */
    public final AppCompatTextView versionTextView;

    public final LinearLayout whatsNewLink;

    /**
     * The parameters follow the fields in alphabetical order, not the layout's id order. The
     * implementation reorders its mapped slots to match, so a new view needs both a parameter here
     * and a matching slot there.
     */
    public QuickrideCareFragmentBinding(Object obj, View view, int localFieldCount, View aboveFeedback, AppCompatTextView blogHeading, AppCompatImageView blogImageView, LinearLayout blogLayout, AppCompatTextView blogTitle, LinearLayout faqLayout, AppCompatTextView feedbackTv, RecyclerView helpVideos, LinearLayout helpVideosLayout, AppCompatTextView helpVideosLink, RecyclerView howCarPoolingWorksHelpVideosRl, AppCompatTextView legalTv, View recentBlogDivider, LinearLayout supportRequestLayout, AppCompatTextView versionTextView, LinearLayout whatsNewLink) {
        // The implementation passes 0, since this layout observes no fields.
        super(obj, view, localFieldCount);
        this.aboveFeedback = aboveFeedback;
        this.blogHeading = blogHeading;
        this.blogImageView = blogImageView;
        this.blogLayout = blogLayout;
        this.blogTitle = blogTitle;
        this.faqLayout = faqLayout;
        this.feedbackTv = feedbackTv;
        this.helpVideos = helpVideos;
        this.helpVideosLayout = helpVideosLayout;
        this.helpVideosLink = helpVideosLink;
        this.howCarPoolingWorksHelpVideosRl = howCarPoolingWorksHelpVideosRl;
        this.legalTv = legalTv;
        this.recentBlogDivider = recentBlogDivider;
        this.supportRequestLayout = supportRequestLayout;
        this.versionTextView = versionTextView;
        this.whatsNewLink = whatsNewLink;
    }

    public static QuickrideCareFragmentBinding bind(View view) {
        // Reading the field makes sure DataBindingUtil is initialized.
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // Forwards with a null component object to the deprecated overload.
        return bind(view, (Object) null);
    }

    public static QuickrideCareFragmentBinding inflate(LayoutInflater layoutInflater) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // Inflates with no parent; the returned root is not attached anywhere.
        return inflate(layoutInflater, (Object) null);
    }

    @Deprecated
    public static QuickrideCareFragmentBinding bind(View view, Object obj) {
        // The cast holds only for a view inflated from this layout; a view from another layout
        // yields a binding of another type.
        return (QuickrideCareFragmentBinding) ViewDataBinding.bind(obj, view, R.layout.quickride_care_fragment);
    }

    @Deprecated
    public static QuickrideCareFragmentBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // A null parent and attachToParent false leave the caller to add the root to a container.
        return (QuickrideCareFragmentBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.quickride_care_fragment, null, false, obj);
    }

    public static QuickrideCareFragmentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // Forwards the caller's parent and attach flag unchanged and adds only the null component
        // object.
        return inflate(layoutInflater, viewGroup, attachToParent, (Object) null);
    }

    @Deprecated
    public static QuickrideCareFragmentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object obj) {
        // With attachToParent true the root is added to viewGroup during inflation.
        return (QuickrideCareFragmentBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.quickride_care_fragment, viewGroup, attachToParent, obj);
    }
}
