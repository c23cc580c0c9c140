/*
 * Maps data-binding layout resources to their binding classes. getLayoutId turns a view's tag
 * string into a layout resource id, and getDataBinder turns that id into a bound ViewDataBinding.
 * convertBrIdToString turns a small integer binding-variable id into its name through a fixed
 * string table. The methods share no mutable state; the layout id is the only link between them,
 * so a layout listed in one switch must also be listed in the other. Unknown input yields 0 or
 * null rather than an exception.
 */
package android.databinding;

import android.view.View;

import com.sytatec.formatconverter.databinding.AcctivityAuditionBinding;
import com.sytatec.formatconverter.databinding.ActivityCutAudioBinding;
import com.sytatec.formatconverter.databinding.ActivityMergeBinding;
import com.sytatec.formatconverter.databinding.ActivityRegistBinding;
import com.sytatec.formatconverter.databinding.ActivityVideoListBinding;
import com.sytatec.formatconverter.databinding.ActivityVideoPlayBinding;
import com.sytatec.formatconverter.databinding.ActivityVipBinding;
import com.sytatec.formatconverter.databinding.FeaturesItemBinding;
import com.sytatec.formatconverter.databinding.MergeItemBinding;
import com.sytatec.formatconverter.databinding.VideoListItemBinding;
import com.sytatec.formatconverter.databinding.ActivityFeatures2Binding;
import com.sytatec.formatconverter.databinding.VideoClipBinding;
import com.sytatec.formatconverter.databinding.ActivityVideoCropBinding;
import com.sytatec.formatconverter.databinding.ActivityLocalAudioBinding;
import com.sytatec.formatconverter.databinding.LocalAudioFragmentBinding;
import com.sytatec.formatconverter.databinding.LocalFileFragmentBinding;
import com.sytatec.formatconverter.databinding.AudioConversionBottomSheetBinding;
import com.sytatec.formatconverter.databinding.ActivityMainBinding;
import com.sytatec.formatconverter.databinding.FragmentHome2Binding;
import com.zalrotia.adcommon.databinding.ActivityBaseBinding;

class DataBinderMapper {
  final static int TARGET_MIN_SDK = 16;
  public DataBinderMapper() {
  }

  /**
   * Binds an already inflated view to the binding class for layoutId and passes the component
   * through unchanged. For example, R.layout.activity_main returns ActivityMainBinding.bind(view,
   * bindingComponent).
   */
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Every case returns directly, so no layout falls through into the next one.
    switch(layoutId) {
      case com.sytatec.formatconverter.R.layout.acctivity_audition:
        return AcctivityAuditionBinding.bind(view, bindingComponent);
      // The activity_base resource is looked up in this app's R class but bound with a binding
      // class from the adcommon package.
      case com.sytatec.formatconverter.R.layout.activity_base:
        return ActivityBaseBinding.bind(view, bindingComponent);
      case com.sytatec.formatconverter.R.layout.activity_cut_audio:
        return ActivityCutAudioBinding.bind(view, bindingComponent);
      case com.sytatec.formatconverter.R.layout.activity_merge:
        return ActivityMergeBinding.bind(view, bindingComponent);
      case com.sytatec.formatconverter.R.layout.activity_regist:
        return ActivityRegistBinding.bind(view, bindingComponent);
      case com.sytatec.formatconverter.R.layout.activity_video_list:
        return ActivityVideoListBinding.bind(view, bindingComponent);
      case com.sytatec.formatconverter.R.layout.activity_video_play:
        return ActivityVideoPlayBinding.bind(view, bindingComponent);
      case com.sytatec.formatconverter.R.layout.activity_vip:
        return ActivityVipBinding.bind(view, bindingComponent);
      case com.sytatec.formatconverter.R.layout.features_item:
        return FeaturesItemBinding.bind(view, bindingComponent);
      case com.sytatec.formatconverter.R.layout.merge_item:
        return MergeItemBinding.bind(view, bindingComponent);
      case com.sytatec.formatconverter.R.layout.video_list_item:
        return VideoListItemBinding.bind(view, bindingComponent);
      case com.sytatec.formatconverter.R.layout.activity_features2:
        return ActivityFeatures2Binding.bind(view, bindingComponent);
      // Binding class names do not always follow the layout name here. activity_video_clip binds
      // VideoClipBinding and fragment_local_audio binds LocalAudioFragmentBinding, so match
      // layouts to classes by these cases and not by naming.
      case com.sytatec.formatconverter.R.layout.activity_video_clip:
        return VideoClipBinding.bind(view, bindingComponent);
      case com.sytatec.formatconverter.R.layout.activity_video_crop:
        return ActivityVideoCropBinding.bind(view, bindingComponent);
      case com.sytatec.formatconverter.R.layout.activity_local_audio:
        return ActivityLocalAudioBinding.bind(view, bindingComponent);
      case com.sytatec.formatconverter.R.layout.fragment_local_audio:
        return LocalAudioFragmentBinding.bind(view, bindingComponent);
      case com.sytatec.formatconverter.R.layout.fragment_local_file:
        return LocalFileFragmentBinding.bind(view, bindingComponent);
      case com.sytatec.formatconverter.R.layout.audio_conversion_bottom_sheet:
        return AudioConversionBottomSheetBinding.bind(view, bindingComponent);
      case com.sytatec.formatconverter.R.layout.activity_main:
        return ActivityMainBinding.bind(view, bindingComponent);
      case com.sytatec.formatconverter.R.layout.fragment_home2:
        return FragmentHome2Binding.bind(view, bindingComponent);
    }
    // Any layout id not listed above ends here, so callers get null and must check for it.
    return null;
  }

  /**
   * For an array of root views this overload returns null for every layout id.
   */
  ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    return null;
  }

  /**
   * Resolves a view tag to a layout resource id. A null tag returns 0 before hashCode is called,
   * and 0 also means no match for any other tag.
   */
  int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Switching on the hash narrows the tag to one candidate quickly. Each case constant is paired
    // with the exact tag string compared inside it, so adding a layout means adding both.
    final int code = tag.hashCode();
    switch(code) {
      case -1651630796: {
        // The equals check is still needed because different strings can share a hash. On a
        // mismatch the case breaks and the method returns 0. Only the exact form with the "_0"
        // suffix matches.
        if(tag.equals("layout/acctivity_audition_0")) {
          return com.sytatec.formatconverter.R.layout.acctivity_audition;
        }
        break;
      }
      case -1640342301: {
        if(tag.equals("layout/activity_vip_0")) {
          return com.sytatec.formatconverter.R.layout.activity_vip;
        }
        break;
      }
      case -1477233358: {
        if(tag.equals("layout/activity_regist_0")) {
          return com.sytatec.formatconverter.R.layout.activity_regist;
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
      case 109121677: {
        if(tag.equals("layout/activity_base_0")) {
          return com.sytatec.formatconverter.R.layout.activity_base;
        }
        break;
      }
      case 374070526: {
        if(tag.equals("layout/activity_merge_0")) {
          return com.sytatec.formatconverter.R.layout.activity_merge;
        }
        break;
      }
      case 466385761: {
        if(tag.equals("layout/features_item_0")) {
          return com.sytatec.formatconverter.R.layout.features_item;
        }
        break;
      }
      case 765911728: {
        if(tag.equals("layout/merge_item_0")) {
          return com.sytatec.formatconverter.R.layout.merge_item;
        }
        break;
      }
      case -259266917: {
        if(tag.equals("layout/activity_features2_0")) {
          return com.sytatec.formatconverter.R.layout.activity_features2;
        }
        break;
      }
      case -1134076592: {
        if(tag.equals("layout/activity_video_clip_0")) {
          return com.sytatec.formatconverter.R.layout.activity_video_clip;
        }
        break;
      }
      case -1128356720: {
        if(tag.equals("layout/activity_video_crop_0")) {
          return com.sytatec.formatconverter.R.layout.activity_video_crop;
        }
        break;
      }
      case 805170312: {
        if(tag.equals("layout/activity_local_audio_0")) {
          return com.sytatec.formatconverter.R.layout.activity_local_audio;
        }
        break;
      }
      case -1967352311: {
        if(tag.equals("layout/fragment_local_audio_0")) {
          return com.sytatec.formatconverter.R.layout.fragment_local_audio;
        }
        break;
      }
      case -1732280853: {
        if(tag.equals("layout/fragment_local_file_0")) {
          return com.sytatec.formatconverter.R.layout.fragment_local_file;
        }
        break;
      }
      case 1076514679: {
        if(tag.equals("layout/audio_conversion_bottom_sheet_0")) {
          return com.sytatec.formatconverter.R.layout.audio_conversion_bottom_sheet;
        }
        break;
      }
      case 423753077: {
        // Example: the tag "layout/activity_main_0" lands in this case, passes the equals check
        // and returns R.layout.activity_main. getDataBinder then binds that id with
        // ActivityMainBinding.
        if(tag.equals("layout/activity_main_0")) {
          return com.sytatec.formatconverter.R.layout.activity_main;
        }
        break;
      }
      case -236115078: {
        if(tag.equals("layout/fragment_home2_0")) {
          return com.sytatec.formatconverter.R.layout.fragment_home2;
        }
        break;
      }
    }
    // Reached for a tag whose hash is not listed, or whose hash matches a case but whose text
    // differs from that case's string.
    return 0;
  }

  /**
   * Returns the name for a binding-variable id by indexing sKeys. The bounds check makes ids
   * outside 0 to length minus 1 return null instead of throwing. With the five entries shown, id 2
   * gives "content", while 5 or -1 give null.
   */
  String convertBrIdToString(int id) {
    if (id < 0 || id >= InnerBrLookup.sKeys.length) {
        return null;
    }
    return InnerBrLookup.sKeys[id];
  }

  /**
   * Holds the id-to-name table in a nested class, so the array lives in one place that
   * convertBrIdToString reads. An id is simply the array position. Reordering or inserting entries
   * therefore changes the name returned for every later id.
   */
  private static class InnerBrLookup {
    /**
     * Index 0 is "_all" and the remaining names follow in the listed order, so the valid ids run
     * from 0 through 4.
     */
    static String[] sKeys = new String[] {
      "_all"
      ,"baseViewModel"
      ,"content"
      ,"hsaChose"
      ,"isAd"};
  }
}
