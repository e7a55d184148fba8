/*
 * Gives typed access to the views of an audio and video recording screen. The constructor receives
 * each view already found and stores it in public final fields, which the screen's code reads
 * instead of looking views up by id. Most views are stored under two or three field names, so
 * several names point at the same object. Nothing here changes a view: any state lives in the
 * views themselves, so a change made through one name shows through every alias of that view.
 */
package app.binding;

import android.view.View;
import android.widget.Chronometer;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.wellevo.tvamapp.gift.audiowave.VideoPlayerView;
import com.wellevo.tvamapp.gift.pulseview.PulseView;

public final class AudioRecordingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as btnStarted and actionButton, since all three come from the audioRecorderDelete
   * argument. A click listener or visibility change set through one name is seen through the other
   * two.
   */
  @NonNull
  public final AppCompatButton attachAction;

  @NonNull
  public final PulseView audioRecorderPulse;

  @NonNull
  public final AppCompatEditText messageField;

  @NonNull
  public final AppCompatImageView actionIcon;

  /**
   * Same view as pauseIcon.
   */
  @NonNull
  public final AppCompatImageView ivTakePhoto;

  @NonNull
  public final ConstraintLayout lytTransparent;

  @NonNull
  public final ConstraintLayout lytVoiceContainer;

  @NonNull
  public final ConstraintLayout messageFieldContainer;

  /**
   * Same view as imgRecording and sendIcon.
   */
  @NonNull
  public final AppCompatImageView messageSend;

  /**
   * Same view as secondIcon and playIcon. For example, hiding playIcon also hides what playButton
   * and secondIcon refer to.
   */
  @NonNull
  public final AppCompatImageView playButton;

  @NonNull
  public final AppCompatImageView recordPauseBtn;

  @NonNull
  public final TopBarBinding topBar;

  @NonNull
  public final Chronometer tvRecordTime;

  @NonNull
  public final AppCompatTextView videoCallLabel;

  @NonNull
  public final AppCompatTextView videoCallTitle;

  @NonNull
  public final VideoPlayerView videoPlayerView;

  @NonNull
  public final AppCompatImageView voiceRecorderDelete;

  /** Names the personalisation screen and its listeners read: each holds the view of the argument named beside it. */
  @NonNull
  public final AppCompatButton btnStarted;

  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final PulseView pulseView;

  @NonNull
  public final AppCompatEditText etMessage;

  @NonNull
  public final AppCompatImageView firstIcon;

  @NonNull
  public final AppCompatImageView imgRecording;

  @NonNull
  public final AppCompatImageView sendIcon;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final ConstraintLayout controlsLayout;

  @NonNull
  public final ConstraintLayout timerLayout;

  @NonNull
  public final ConstraintLayout rightIconCon;

  @NonNull
  public final AppCompatImageView secondIcon;

  @NonNull
  public final AppCompatImageView playIcon;

  @NonNull
  public final AppCompatImageView pauseIcon;

  @NonNull
  public final AppCompatTextView durationText;

  @NonNull
  public final AppCompatTextView elapsedText;

  @NonNull
  public final Chronometer timer;

  @NonNull
  public final VideoPlayerView videoView;

  @NonNull
  public final ConstraintLayout waveLayout;

  @NonNull
  public final AppCompatImageView shareIcon;

  /**
   * Arguments bind by position, and many share a type such as AppCompatImageView, so swapping two
   * of them compiles and silently stores the wrong view. ivPendingVideoThumb, messageProgressBar,
   * messageContainer, cardMessageArea and several text views are accepted but not kept in any
   * field.
   */
  public AudioRecordingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton audioRecorderDelete, @NonNull PulseView audioRecorderPulse,
      @NonNull AppCompatEditText imageDescription,
      @NonNull AppCompatImageView ivPendingImageThumb, @NonNull AppCompatImageView ivPendingVideoThumb,
      @NonNull AppCompatImageView messageProgressBar, @NonNull AppCompatImageView messageSend,
      @NonNull AppCompatImageView recordPauseBtn, @NonNull ConstraintLayout audioRecorderCardBg,
      @NonNull ConstraintLayout lytMessageContent, @NonNull ConstraintLayout lytCardBgTransparent,
      @NonNull RelativeLayout messageContainer,
      @NonNull AppCompatImageView playButton, @NonNull AppCompatImageView ivTakePhoto,
      @NonNull ConstraintLayout cardMessageArea, @NonNull TopBarBinding topBar,
      @NonNull AppCompatTextView tvDataTimeTop, @NonNull AppCompatTextView tvDiscription,
      @NonNull AppCompatTextView tvDiscriptionText, @NonNull AppCompatTextView tvPlusIcon,
      @NonNull AppCompatTextView tvPlusIcon1, @NonNull Chronometer tvRecordTime,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvTitle1,
      @NonNull VideoPlayerView tvVoiceToText, @NonNull ConstraintLayout voiceControlsCard,
      @NonNull AppCompatImageView voiceRecorderDelete) {
    this.rootView = rootView;
    this.attachAction = audioRecorderDelete;
    this.audioRecorderPulse = audioRecorderPulse;
    this.messageField = imageDescription;
    this.actionIcon = ivPendingImageThumb;
    this.messageSend = messageSend;
    this.messageFieldContainer = audioRecorderCardBg;
    this.lytVoiceContainer = lytMessageContent;
    this.lytTransparent = lytCardBgTransparent;
    this.recordPauseBtn = recordPauseBtn;
    this.playButton = playButton;
    this.ivTakePhoto = ivTakePhoto;
    this.topBar = topBar;
    this.videoCallTitle = tvDiscription;
    this.videoCallLabel = tvPlusIcon1;
    this.tvRecordTime = tvRecordTime;
    this.videoPlayerView = tvVoiceToText;
    this.voiceRecorderDelete = voiceRecorderDelete;
    // From here on, each field repeats an argument already stored above under another name, so the
    // second set of names adds no new views.
    this.btnStarted = audioRecorderDelete;
    this.actionButton = audioRecorderDelete;
    this.pulseView = audioRecorderPulse;
    this.etMessage = imageDescription;
    this.firstIcon = ivPendingImageThumb;
    this.imgRecording = messageSend;
    this.sendIcon = messageSend;
    this.closeIcon = recordPauseBtn;
    this.controlsLayout = audioRecorderCardBg;
    this.timerLayout = lytMessageContent;
    this.rightIconCon = lytCardBgTransparent;
    this.secondIcon = playButton;
    this.playIcon = playButton;
    this.pauseIcon = ivTakePhoto;
    this.durationText = tvDiscription;
    this.elapsedText = tvPlusIcon1;
    this.timer = tvRecordTime;
    this.videoView = tvVoiceToText;
    // waveLayout is the only field taken from voiceControlsCard; that view has no alias.
    this.waveLayout = voiceControlsCard;
    this.shareIcon = voiceRecorderDelete;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
