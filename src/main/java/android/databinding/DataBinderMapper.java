package android.databinding;

import android.view.View;

import com.sytatec.formatconverter.databinding.AcctivityAuditionBinding;
import com.sytatec.formatconverter.databinding.ActivityCutAudioBinding;
import com.sytatec.formatconverter.databinding.ActivityExtractAudioBinding;
import com.sytatec.formatconverter.databinding.ActivityFeaturesBinding;
import com.sytatec.formatconverter.databinding.ActivityLoginBinding;
import com.sytatec.formatconverter.databinding.ActivityMainBinding;
import com.sytatec.formatconverter.databinding.ActivityMergeBinding;
import com.sytatec.formatconverter.databinding.ActivityNewVideoPlayBinding;
import com.sytatec.formatconverter.databinding.ActivityPicBinding;
import com.sytatec.formatconverter.databinding.ActivityRegistBinding;
import com.sytatec.formatconverter.databinding.ActivityResourceVideoBinding;
import com.sytatec.formatconverter.databinding.ActivitySettingBinding;
import com.sytatec.formatconverter.databinding.ActivityVideoAddMusicBinding;
import com.sytatec.formatconverter.databinding.ActivityVideoCompressionBinding;
import com.sytatec.formatconverter.databinding.ActivityVideoDetailBinding;
import com.sytatec.formatconverter.databinding.ActivityVideoListBinding;
import com.sytatec.formatconverter.databinding.ActivityVideoPlayBinding;
import com.sytatec.formatconverter.databinding.ActivityVipBinding;
import com.sytatec.formatconverter.databinding.ChoseDataDialogBinding;
import com.sytatec.formatconverter.databinding.FeaturesItemBinding;
import com.sytatec.formatconverter.databinding.FragmentFeaturesBinding;
import com.sytatec.formatconverter.databinding.FragmentFeaturesTabBinding;
import com.sytatec.formatconverter.databinding.FragmentHomeBinding;
import com.sytatec.formatconverter.databinding.FragmentMineBinding;
import com.sytatec.formatconverter.databinding.FragmentMineTabBinding;
import com.sytatec.formatconverter.databinding.FragmentResourceVideoBinding;
import com.sytatec.formatconverter.databinding.InputDialogBinding;
import com.sytatec.formatconverter.databinding.LayoutAudioRingBottomSheetDialogBinding;
import com.sytatec.formatconverter.databinding.LoadingViewBinding;
import com.sytatec.formatconverter.databinding.MainButtonBinding;
import com.sytatec.formatconverter.databinding.MergeItemBinding;
import com.sytatec.formatconverter.databinding.MineTabItemBinding;
import com.sytatec.formatconverter.databinding.MoreFetrueDialogBinding;
import com.sytatec.formatconverter.databinding.ResourceVideoItemBinding;
import com.sytatec.formatconverter.databinding.ShowFileDialogBinding;
import com.sytatec.formatconverter.databinding.VideoListItemBinding;
import com.zalrotia.adcommon.databinding.ActivityBaseBinding;
import com.zalrotia.adcommon.databinding.ActivityFeedbackBinding;
import com.zalrotia.adcommon.databinding.ActivityNewWebviewBinding;
import com.zalrotia.adcommon.databinding.CommentDialogBinding;
import com.zalrotia.adcommon.databinding.DialogPrivacyBinding;
import com.zalrotia.adcommon.databinding.EmptyViewBinding;
import com.zalrotia.adcommon.databinding.FragmentBaseBinding;
import com.zalrotia.adcommon.databinding.NetErrorViewBinding;
import com.zalrotia.adcommon.databinding.SureDialogBinding;

/**
 * Central lookup between layout ids, layout tags and binding variable names for every data-bound
 * layout in the app and the adcommon library. A new data-bound layout needs a case in
 * getDataBinder and a matching tag case in getLayoutId.
 */
class DataBinderMapper {
  final static int TARGET_MIN_SDK = 16;
  public DataBinderMapper() {
  }

  /**
   * Maps a layout resource id to the generated binding for that layout and binds it to the given
   * root view. The component is passed through unchanged to each bind call.
   */
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Case labels must be compile-time constants with distinct values. Two layouts resolving to
    // the same id would stop this switch from compiling rather than pick one at run time.
    switch(layoutId) {
      case com.sytatec.formatconverter.R.layout.acctivity_audition:
        return AcctivityAuditionBinding.bind(view, bindingComponent);
      // The binding class comes from the adcommon package while the layout id comes from the
      // formatconverter R class. Both must name the same layout or bind will be handed the wrong
      // view tree.
      case com.sytatec.formatconverter.R.layout.activity_base:
        return ActivityBaseBinding.bind(view, bindingComponent);
      case com.sytatec.formatconverter.R.layout.activity_cut_audio:
        return ActivityCutAudioBinding.bind(view, bindingComponent);
      case com.sytatec.formatconverter.R.layout.activity_extract_audio:
        return ActivityExtractAudioBinding.bind(view, bindingComponent);
      case com.sytatec.formatconverter.R.layout.activity_features:
        return ActivityFeaturesBinding.bind(view, bindingComponent);
      case com.sytatec.formatconverter.R.layout.activity_feedback:
        return ActivityFeedbackBinding.bind(view, bindingComponent);
      case com.sytatec.formatconverter.R.layout.activity_login:
        return ActivityLoginBinding.bind(view, bindingComponent);
      case com.sytatec.formatconverter.R.layout.activity_main:
        return ActivityMainBinding.bind(view, bindingComponent);
      case com.sytatec.formatconverter.R.layout.activity_merge:
        return ActivityMergeBinding.bind(view, bindingComponent);
      case com.sytatec.formatconverter.R.layout.activity_new_video_play:
        return ActivityNewVideoPlayBinding.bind(view, bindingComponent);
      case com.sytatec.formatconverter.R.layout.activity_new_webview:
        return ActivityNewWebviewBinding.bind(view, bindingComponent);
      case com.sytatec.formatconverter.R.layout.activity_pic:
        return ActivityPicBinding.bind(view, bindingComponent);
      case com.sytatec.formatconverter.R.layout.activity_regist:
        return ActivityRegistBinding.bind(view, bindingComponent);
      case com.sytatec.formatconverter.R.layout.activity_resource_video:
        return ActivityResourceVideoBinding.bind(view, bindingComponent);
      case com.sytatec.formatconverter.R.layout.activity_setting:
        return ActivitySettingBinding.bind(view, bindingComponent);
      case com.sytatec.formatconverter.R.layout.activity_video_add_music:
        return ActivityVideoAddMusicBinding.bind(view, bindingComponent);
      case com.sytatec.formatconverter.R.layout.activity_video_compression:
        return ActivityVideoCompressionBinding.bind(view, bindingComponent);
      case com.sytatec.formatconverter.R.layout.activity_video_detail:
        return ActivityVideoDetailBinding.bind(view, bindingComponent);
      case com.sytatec.formatconverter.R.layout.activity_video_list:
        return ActivityVideoListBinding.bind(view, bindingComponent);
      case com.sytatec.formatconverter.R.layout.activity_video_play:
        return ActivityVideoPlayBinding.bind(view, bindingComponent);
      case com.sytatec.formatconverter.R.layout.activity_vip:
        return ActivityVipBinding.bind(view, bindingComponent);
      case com.sytatec.formatconverter.R.layout.chose_data_dialog:
        return ChoseDataDialogBinding.bind(view, bindingComponent);
      case com.sytatec.formatconverter.R.layout.comment_dialog:
        return CommentDialogBinding.bind(view, bindingComponent);
      case com.sytatec.formatconverter.R.layout.dialog_privacy:
        return DialogPrivacyBinding.bind(view, bindingComponent);
      // Only empty_view and net_error_view are looked up through the adcommon R class. The other
      // adcommon bindings, such as ActivityBaseBinding and SureDialogBinding, are keyed by the
      // formatconverter R ids, so a change to where a layout's id comes from has to be made case
      // by case.
      case com.zalrotia.adcommon.R.layout.empty_view:
        return EmptyViewBinding.bind(view, bindingComponent);
      case com.sytatec.formatconverter.R.layout.features_item:
        return FeaturesItemBinding.bind(view, bindingComponent);
      case com.sytatec.formatconverter.R.layout.fragment_base:
        return FragmentBaseBinding.bind(view, bindingComponent);
      case com.sytatec.formatconverter.R.layout.fragment_features:
        return FragmentFeaturesBinding.bind(view, bindingComponent);
      case com.sytatec.formatconverter.R.layout.fragment_features_tab:
        return FragmentFeaturesTabBinding.bind(view, bindingComponent);
      case com.sytatec.formatconverter.R.layout.fragment_home:
        return FragmentHomeBinding.bind(view, bindingComponent);
      case com.sytatec.formatconverter.R.layout.fragment_mine:
        return FragmentMineBinding.bind(view, bindingComponent);
      case com.sytatec.formatconverter.R.layout.fragment_mine_tab:
        return FragmentMineTabBinding.bind(view, bindingComponent);
      case com.sytatec.formatconverter.R.layout.fragment_resource_video:
        return FragmentResourceVideoBinding.bind(view, bindingComponent);
      case com.sytatec.formatconverter.R.layout.input_dialog:
        return InputDialogBinding.bind(view, bindingComponent);
      case com.sytatec.formatconverter.R.layout.layout_audio_ring_bottom_sheet_dialog:
        return LayoutAudioRingBottomSheetDialogBinding.bind(view, bindingComponent);
      case com.sytatec.formatconverter.R.layout.loading_view:
        return LoadingViewBinding.bind(view, bindingComponent);
      case com.sytatec.formatconverter.R.layout.main_button:
        return MainButtonBinding.bind(view, bindingComponent);
      case com.sytatec.formatconverter.R.layout.merge_item:
        return MergeItemBinding.bind(view, bindingComponent);
      case com.sytatec.formatconverter.R.layout.mine_tab_item:
        return MineTabItemBinding.bind(view, bindingComponent);
      case com.sytatec.formatconverter.R.layout.more_fetrue_dialog:
        return MoreFetrueDialogBinding.bind(view, bindingComponent);
      case com.zalrotia.adcommon.R.layout.net_error_view:
        return NetErrorViewBinding.bind(view, bindingComponent);
      case com.sytatec.formatconverter.R.layout.resource_video_item:
        return ResourceVideoItemBinding.bind(view, bindingComponent);
      case com.sytatec.formatconverter.R.layout.show_file_dialog:
        return ShowFileDialogBinding.bind(view, bindingComponent);
      case com.sytatec.formatconverter.R.layout.sure_dialog:
        return SureDialogBinding.bind(view, bindingComponent);
      case com.sytatec.formatconverter.R.layout.video_list_item:
        return VideoListItemBinding.bind(view, bindingComponent);
    }
    // Unknown layout ids give null instead of an exception, so every caller has to check the
    // result before using it.
    return null;
  }

  /**
   * Always returns null, so binding a layout with several root views through this mapper never
   * produces a binding.
   */
  ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    return null;
  }

  int getLayoutId(String tag) {
    // A null tag and any unmatched tag both give 0. Callers must treat 0 as "no layout" rather
    // than as a resource id.
    if (tag == null) {
      return 0;
    }
    // String.hashCode is fixed by the Java spec, so the constant case labels below match the same
    // tag on every runtime. The hash only narrows the choice, though. The equals check inside each
    // case decides the match, because a different string can share a hash.
    final int code = tag.hashCode();
    switch(code) {
      // Each case label must be exactly the hashCode of the literal tested inside it. If a layout
      // is renamed, the label and the string must change together; otherwise that tag silently
      // falls through to 0.
      case -1872496024: {
        if(tag.equals("layout/activity_video_compression_0")) {
          return com.sytatec.formatconverter.R.layout.activity_video_compression;
        }
        break;
      }
      case -1651630796: {
        if(tag.equals("layout/acctivity_audition_0")) {
          return com.sytatec.formatconverter.R.layout.acctivity_audition;
        }
        break;
      }
      case -1645895920: {
        if(tag.equals("layout/activity_pic_0")) {
          return com.sytatec.formatconverter.R.layout.activity_pic;
        }
        break;
      }
      case -1640342301: {
        if(tag.equals("layout/activity_vip_0")) {
          return com.sytatec.formatconverter.R.layout.activity_vip;
        }
        break;
      }
      case -1486357387: {
        if(tag.equals("layout/mine_tab_item_0")) {
          return com.sytatec.formatconverter.R.layout.mine_tab_item;
        }
        break;
      }
      case -1477233358: {
        if(tag.equals("layout/activity_regist_0")) {
          return com.sytatec.formatconverter.R.layout.activity_regist;
        }
        break;
      }
      case -1398886442: {
        if(tag.equals("layout/activity_setting_0")) {
          return com.sytatec.formatconverter.R.layout.activity_setting;
        }
        break;
      }
      case -1300519380: {
        if(tag.equals("layout/fragment_base_0")) {
          return com.sytatec.formatconverter.R.layout.fragment_base;
        }
        break;
      }
      case -1115993926: {
        if(tag.equals("layout/fragment_home_0")) {
          return com.sytatec.formatconverter.R.layout.fragment_home;
        }
        break;
      }
      case -978359506: {
        if(tag.equals("layout/fragment_mine_0")) {
          return com.sytatec.formatconverter.R.layout.fragment_mine;
        }
        break;
      }
      case -878883042: {
        if(tag.equals("layout/activity_video_list_0")) {
          return com.sytatec.formatconverter.R.layout.activity_video_list;
        }
        break;
      }
      case -762127308: {
        if(tag.equals("layout/activity_video_play_0")) {
          return com.sytatec.formatconverter.R.layout.activity_video_play;
        }
        break;
      }
      case -719283809: {
        if(tag.equals("layout/activity_cut_audio_0")) {
          return com.sytatec.formatconverter.R.layout.activity_cut_audio;
        }
        break;
      }
      case -678336676: {
        if(tag.equals("layout/video_list_item_0")) {
          return com.sytatec.formatconverter.R.layout.video_list_item;
        }
        break;
      }
      case -562551431: {
        if(tag.equals("layout/activity_features_0")) {
          return com.sytatec.formatconverter.R.layout.activity_features;
        }
        break;
      }
      case -521286956: {
        if(tag.equals("layout/net_error_view_0")) {
          return com.zalrotia.adcommon.R.layout.net_error_view;
        }
        break;
      }
      case -386233594: {
        if(tag.equals("layout/chose_data_dialog_0")) {
          return com.sytatec.formatconverter.R.layout.chose_data_dialog;
        }
        break;
      }
      case -268701793: {
        if(tag.equals("layout/show_file_dialog_0")) {
          return com.sytatec.formatconverter.R.layout.show_file_dialog;
        }
        break;
      }
      case -257242615: {
        if(tag.equals("layout/activity_video_add_music_0")) {
          return com.sytatec.formatconverter.R.layout.activity_video_add_music;
        }
        break;
      }
      case -239144354: {
        if(tag.equals("layout/activity_extract_audio_0")) {
          return com.sytatec.formatconverter.R.layout.activity_extract_audio;
        }
        break;
      }
      case -237232145: {
        if(tag.equals("layout/activity_login_0")) {
          return com.sytatec.formatconverter.R.layout.activity_login;
        }
        break;
      }
      case -209118866: {
        if(tag.equals("layout/fragment_features_tab_0")) {
          return com.sytatec.formatconverter.R.layout.fragment_features_tab;
        }
        break;
      }
      case 76562174: {
        if(tag.equals("layout/loading_view_0")) {
          return com.sytatec.formatconverter.R.layout.loading_view;
        }
        break;
      }
      case 99566323: {
        if(tag.equals("layout/activity_new_video_play_0")) {
          return com.sytatec.formatconverter.R.layout.activity_new_video_play;
        }
        break;
      }
      case 109121677: {
        if(tag.equals("layout/activity_base_0")) {
          return com.sytatec.formatconverter.R.layout.activity_base;
        }
        break;
      }
      case 238844609: {
        if(tag.equals("layout/activity_feedback_0")) {
          return com.sytatec.formatconverter.R.layout.activity_feedback;
        }
        break;
      }
      case 273843255: {
        if(tag.equals("layout/layout_audio_ring_bottom_sheet_dialog_0")) {
          return com.sytatec.formatconverter.R.layout.layout_audio_ring_bottom_sheet_dialog;
        }
        break;
      }
      case 336521220: {
        if(tag.equals("layout/main_button_0")) {
          return com.sytatec.formatconverter.R.layout.main_button;
        }
        break;
      }
      case 374070526: {
        if(tag.equals("layout/activity_merge_0")) {
          return com.sytatec.formatconverter.R.layout.activity_merge;
        }
        break;
      }
      case 423753077: {
        if(tag.equals("layout/activity_main_0")) {
          return com.sytatec.formatconverter.R.layout.activity_main;
        }
        break;
      }
      case 466385761: {
        if(tag.equals("layout/features_item_0")) {
          return com.sytatec.formatconverter.R.layout.features_item;
        }
        break;
      }
      case 512881086: {
        if(tag.equals("layout/sure_dialog_0")) {
          return com.sytatec.formatconverter.R.layout.sure_dialog;
        }
        break;
      }
      case 538252574: {
        if(tag.equals("layout/comment_dialog_0")) {
          return com.sytatec.formatconverter.R.layout.comment_dialog;
        }
        break;
      }
      case 765911728: {
        if(tag.equals("layout/merge_item_0")) {
          return com.sytatec.formatconverter.R.layout.merge_item;
        }
        break;
      }
      case 971035544: {
        if(tag.equals("layout/fragment_features_0")) {
          return com.sytatec.formatconverter.R.layout.fragment_features;
        }
        break;
      }
      case 986797492: {
        if(tag.equals("layout/resource_video_item_0")) {
          return com.sytatec.formatconverter.R.layout.resource_video_item;
        }
        break;
      }
      case 1012181831: {
        if(tag.equals("layout/dialog_privacy_0")) {
          return com.sytatec.formatconverter.R.layout.dialog_privacy;
        }
        break;
      }
      case 1081472516: {
        if(tag.equals("layout/fragment_mine_tab_0")) {
          return com.sytatec.formatconverter.R.layout.fragment_mine_tab;
        }
        break;
      }
      case 1200766545: {
        if(tag.equals("layout/activity_video_detail_0")) {
          return com.sytatec.formatconverter.R.layout.activity_video_detail;
        }
        break;
      }
      case 1273323859: {
        if(tag.equals("layout/input_dialog_0")) {
          return com.sytatec.formatconverter.R.layout.input_dialog;
        }
        break;
      }
      case 1664792262: {
        if(tag.equals("layout/activity_resource_video_0")) {
          return com.sytatec.formatconverter.R.layout.activity_resource_video;
        }
        break;
      }
      case 1766961933: {
        if(tag.equals("layout/empty_view_0")) {
          return com.zalrotia.adcommon.R.layout.empty_view;
        }
        break;
      }
      case 1959399845: {
        if(tag.equals("layout/fragment_resource_video_0")) {
          return com.sytatec.formatconverter.R.layout.fragment_resource_video;
        }
        break;
      }
      case 2074521862: {
        if(tag.equals("layout/more_fetrue_dialog_0")) {
          return com.sytatec.formatconverter.R.layout.more_fetrue_dialog;
        }
        break;
      }
      case 2121679072: {
        if(tag.equals("layout/activity_new_webview_0")) {
          return com.sytatec.formatconverter.R.layout.activity_new_webview;
        }
        break;
      }
    }
    // Reached for unknown names and for known names with a suffix other than _0. Only the
    // "layout/<name>_0" form is recognized here, so "layout/activity_main_1" also returns 0.
    return 0;
  }

  String convertBrIdToString(int id) {
    // The range check keeps negative or too-large ids from indexing past the array. With five
    // keys, ids 0 to 4 map to names and id 5 or -1 gives null.
    if (id < 0 || id >= InnerBrLookup.sKeys.length) {
        return null;
    }
    return InnerBrLookup.sKeys[id];
  }

  /**
   * Kept in a nested class, so the JVM builds the key array only when convertBrIdToString first
   * touches it, not when the mapper is created.
   */
  private static class InnerBrLookup {
    /**
     * The position of each key is its binding id, so the order is fixed. Id 0 is "_all", id 3 is
     * "hsaChose" and id 4 is "isAd". Inserting or reordering an entry shifts every later id.
     */
    static String[] sKeys = new String[] {
      "_all"
      ,"baseViewModel"
      ,"content"
      ,"hsaChose"
      ,"isAd"};
  }
}
