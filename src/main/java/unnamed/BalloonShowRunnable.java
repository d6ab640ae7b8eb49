/*
 * Shows a balloon popup once it is run, reading its settings from the builder held in balloon.i.
 * It marks the balloon, schedules automatic dismissal, sizes the body window from the measured
 * layout and styles the arrow. It then picks animation styles for the overlay and body windows and
 * shows the parent balloon's body window as a drop-down at the anchor. The arrow positioning, the
 * circular reveal and the post-show step are posted to views, so they run after the current layout
 * pass rather than inside this method.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.os.Handler;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.appcompat.widget.AppCompatImageView;

import com.skydoves.balloon.Balloon;
import com.skydoves.balloon.radius.RadiusLayout;
import com.skydoves.balloon.vectortext.VectorTextView;

public final class BalloonShowRunnable implements Runnable {

    public final Balloon balloon;
    public final View contentView;
    /**
     * The balloon whose body window is actually shown, and whose width and offset factor place it.
     * Styling and timing come from balloon.
     */
    public final Balloon parentBalloon;
    public final View anchorView;
    /**
     * Added to the centring offset before the parent's factor is applied. yOffset is passed to
     * showAsDropDown unchanged.
     */
    public final int xOffset;
    public final int yOffset;

    public BalloonShowRunnable(Balloon balloon, View contentView, Balloon parentBalloon, View anchorView, int xOffset,
                        int yOffset) {
        this.balloon = balloon;
        this.contentView = contentView;
        this.parentBalloon = parentBalloon;
        this.anchorView = anchorView;
        this.xOffset = xOffset;
        this.yOffset = yOffset;
    }

    @Override
    public final void run() {
        Balloon balloon = this.balloon;
        balloon.d = true;
        Balloon.a_2 builder = balloon.i;
        // -1 disables the automatic dismissal
        if (builder.D != -1L) {
            // The dismiss runnable comes from the balloon's handler and is posted after builder.D
            // milliseconds. For example, 3000 hides the balloon three seconds after this run.
            Handler handler = (Handler) balloon.f_2.getValue();
            BalloonDismissRunnable dismissRunnable = (BalloonDismissRunnable) balloon.g.getValue();
            handler.postDelayed(dismissRunnable, builder.D);
        }

        BalloonBodyBinding binding = balloon.a;
        // A non-null builder.A takes the path that passes only the card. Otherwise the text view
        // is passed together with the card.
        if (builder.A != null) {
            RadiusLayout balloonCard = binding.balloonCard;
            balloon.j(balloonCard);
        } else {
            VectorTextView balloonText = binding.balloonText;
            RadiusLayout balloonCard = binding.balloonCard;
            balloon.i(balloonText, balloonCard);
        }

        // measure(0, 0) is an UNSPECIFIED spec in both directions, so the root reports its natural
        // size before the window width and height are set below.
        binding.root.measure(0, 0);
        PopupWindow bodyWindow = balloon.b_4;
        bodyWindow.setWidth(balloon.g());
        bodyWindow.setHeight(balloon.f());
        VectorTextView balloonText = binding.balloonText;
        // -1 is MATCH_PARENT, so the text view fills its parent in both directions.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -1);
        balloonText.setLayoutParams(layoutParams);
        AppCompatImageView arrow = binding.arrow;
        // The arrow is a square of builder.g pixels on each side.
        layoutParams = new FrameLayout.LayoutParams(builder.g, builder.g);
        arrow.setLayoutParams(layoutParams);
        arrow.setAlpha(builder.y);
        arrow.setPadding(0, 0, 0, 0);
        // Integer.MIN_VALUE marks a value that was not set
        int arrowColor = builder.f;
        // When no arrow colour is set, the arrow is tinted with builder.m instead.
        if (arrowColor != Integer.MIN_VALUE) {
            ImageViewTint.setImageTintList(arrow, ColorStateList.valueOf(arrowColor));
        } else {
            ImageViewTint.setImageTintList(arrow, ColorStateList.valueOf(builder.m));
        }

        // A BOUNDS outline makes the arrow's outline and shadow follow its view rectangle.
        arrow.setOutlineProvider(ViewOutlineProvider.BOUNDS);
        // The runnable is posted to the card, so it runs after the card has been laid out and can
        // place the arrow against contentView.
        ArrowPositionRunnable arrowPositionRunnable = new ArrowPositionRunnable(arrow, balloon, this.contentView);
        binding.balloonCard.post(arrowPositionRunnable);
        balloon.h();
        int overlayAnimationStyle = builder.G;
        PopupWindow overlayWindow = balloon.c;
        // An explicit overlay style wins. Otherwise the overlay animation enum is mapped to a
        // case: case 1 gives the fade style and every other value gives the normal style.
        if (overlayAnimationStyle == Integer.MIN_VALUE) {
            switch (EnumSwitchMaps.$SwitchMap$unnamed$OverlayAnimation[builder.I.ordinal()]) {
            case 1:
                overlayWindow.setAnimationStyle(BalloonStyles.Fade_Balloon_Library);
                break;
            default:
                overlayWindow.setAnimationStyle(BalloonStyles.Normal_Balloon_Library);
            }
        } else {
            overlayWindow.setAnimationStyle(overlayAnimationStyle);
        }

        int animationStyle = builder.F;
        // Same pattern for the body window. A value that maps to no case leaves the window's
        // current animation style unchanged.
        if (animationStyle == Integer.MIN_VALUE) {
            switch (EnumSwitchMaps.$SwitchMap$unnamed$BalloonAnimation[builder.H.ordinal()]) {
            case 1:
                bodyWindow.setAnimationStyle(BalloonStyles.Elastic_Balloon_Library);
                break;
            case 2: {
                View bodyContentView = bodyWindow.getContentView();
                // 4 is View.INVISIBLE. The content stays hidden until the posted reveal runnable
                // runs with builder.J.
                bodyContentView.setVisibility(4);
                bodyContentView.post(new CircularRevealRunnable(builder.J, bodyContentView));
                bodyWindow.setAnimationStyle(BalloonStyles.NormalDispose_Balloon_Library);
                break;
            }
            case 3:
                bodyWindow.setAnimationStyle(BalloonStyles.Fade_Balloon_Library);
                break;
            case 4:
                bodyWindow.setAnimationStyle(BalloonStyles.Overshoot_Balloon_Library);
                break;
            case 5:
                bodyWindow.setAnimationStyle(BalloonStyles.Normal_Balloon_Library);
                break;
            default:
                break;
            }
        } else {
            bodyWindow.setAnimationStyle(animationStyle);
        }

        // Queued on the content view, so it runs after the show call below.
        binding.balloonContent.post(new BalloonPostShowRunnable(balloon));
        Balloon parentBalloon = this.parentBalloon;
        PopupWindow parentBodyWindow = parentBalloon.b_4;
        // The parent's N multiplies the whole horizontal offset, which flips or scales it.
        int offsetFactor = parentBalloon.i.N;
        View anchorView = this.anchorView;
        // The x value centres the window under the anchor. For example, with an anchor width of
        // 200, a window width of 120, an xOffset of 10 and a factor of 1, it is (100 - 60 + 10) *
        // 1 = 50. With a factor of -1 it becomes -50.
        parentBodyWindow.showAsDropDown(anchorView,
                (anchorView.getMeasuredWidth() / 2 - parentBalloon.g() / 2 + this.xOffset) * offsetFactor,
                this.yOffset);
    }
}
