/*
 * Answers every data-binding lookup with nothing. Both getDataBinder overloads and
 * convertBrIdToString return null, and getLayoutId returns 0, whatever component, view, view
 * array, tag or id is passed, so no binding, layout id or name ever comes from this mapper.
 */
package ai.metaverse.voiceassistant.base_lib;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Data-binding mapper of base_lib, listed by the app's mapper. base_lib binds no layout of its own,
 * so every lookup is left to the other mappers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
