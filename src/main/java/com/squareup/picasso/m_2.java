/*
 * Decodes a bitmap from an Android resource for the image loader. It first picks the Resources to
 * read from, then resolves the resource id, then decodes. When needed, a bounds pass comes first
 * so the image can be downsampled toward the request's target size. The constructor's Context
 * supplies the package manager and this app's Resources, and each result is reported as loaded
 * from disk.
 */
package com.squareup.picasso;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.List;

import imagetransform.Cache;
import imagetransform.Dispatcher;
import imagetransform.Stats;

public class m_2 extends BitmapHunter {
  public final Context q;

  public m_2(Context context, Picasso picasso, Stats stats, Cache cache, Dispatcher dispatcher, Action action) {
    super(picasso,stats,cache,dispatcher,action);
    this.q = context;
  }

  @Override
  public Bitmap decode(Request request) throws IOException {
    // Resources of the package named by the uri authority, or of this app
    Resources res;
    Uri uri;
    // Another package's Resources are used only when no id is given and a uri exists; a non-zero
    // resourceId always reads this app's own Resources.
    if (request.resourceId == 0 && (uri = request.uri) != null) {
      String pkg = uri.getAuthority();
      if (pkg == null) throw new FileNotFoundException("No package provided: " + request.uri);
      try {
        PackageManager pm = q.getPackageManager();
        res = pm.getResourcesForApplication(pkg);
      } catch (PackageManager.NameNotFoundException e) {
        throw new FileNotFoundException("Unable to obtain resources for package: " + request.uri);
      }
    } else {
      res = q.getResources();
    }

    // Resource id, either given directly or parsed from the uri path
    int id = request.resourceId;
    // One path segment must be a numeric id, e.g. ["123"] gives 123. Two segments are a type and a
    // name, e.g. ["drawable","icon"], looked up in the authority package. Zero segments, or more
    // than two, throw FileNotFoundException.
    if (id == 0 && request.uri != null) {
      String pkg = request.uri.getAuthority();
      if (pkg == null) throw new FileNotFoundException("No package provided: " + request.uri);
      List<String> segments = request.uri.getPathSegments();
      if (segments == null || segments.isEmpty()) {
        throw new FileNotFoundException("No path segments: " + request.uri);
      } else if (segments.size() == 1) {
        try {
          id = Integer.parseInt(segments.get(0));
        } catch (NumberFormatException e) {
          throw new FileNotFoundException("Last path segment is not a resource ID: " + request.uri);
        }
      } else if (segments.size() == 2) {
        String type = segments.get(0);
        String name = segments.get(1);
        // getIdentifier returns 0 when no such resource exists, and that 0 goes on to
        // decodeResource.
        id = res.getIdentifier(name, type, pkg);
      } else {
        throw new FileNotFoundException("More than two path segments: " + request.uri);
      }
    }

    BitmapFactory.Options options = createBitmapOptions(request);
    // The bitmap from the first decodeResource is discarded; that call serves to fill options so
    // calculateInSampleSize can set the sample size from targetWidth and targetHeight before the
    // second decode.
    if (requiresInSampleSize(options)) {
      BitmapFactory.decodeResource(res, id, options);
      calculateInSampleSize(request.targetWidth,request.targetHeight,options);
    }

    return BitmapFactory.decodeResource(res, id, options);
  }

  @Override public Picasso.LoadedFrom getLoadedFrom() {
    return Picasso.LoadedFrom.DISK;
  }
}
