/*
 * One suspend-lambda class whose classId selects one of five bodies, each working on the object in
 * target. create builds a fresh instance with the same target and classId for a new completion,
 * and invoke creates one and runs invokeSuspend at once with the unit value. The bodies show a
 * StateHolder3, trim a DiskCache and rebuild its journal when due, act on an AnchorHolder2, open a
 * text classification session for a TextClassifierHolder, and tear down a TargetRequestManager's
 * current request.
 */
package unnamed;

import android.content.Context;
import android.view.textclassifier.TextClassificationManager;
import android.view.textclassifier.TextClassifier;

import androidx.lifecycle.LifecycleObserver;

import coil.target.ViewTarget;

import java.io.IOException;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowCollector;

import okio.Okio;

public final class SuspendLambdaTask2 extends CoroutineLambda implements Function2 {
   public final int classId;
   public final Object target;

   public SuspendLambdaTask2(Object target, Continuation continuation, int classId) {
      super(2, continuation);
      this.classId = classId;
      this.target = target;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      int classId = this.classId;
      Object target = this.target;
      switch (classId) {
         case 0:
            return new SuspendLambdaTask2((StateHolder3)target, completion, 0);
         case 1:
            return new SuspendLambdaTask2((DiskCache)target, completion, 1);
         case 2:
            return new SuspendLambdaTask2((AnchorHolder2)target, completion, 2);
         case 3:
            return new SuspendLambdaTask2((TextClassifierHolder)target, completion, 3);
         default:
            return new SuspendLambdaTask2((TargetRequestManager)target, completion, 4);
      }
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      int classId = this.classId;
      UnitValue unit = UnitValue.INSTANCE;
      switch (classId) {
         // Cases 1 and 3 return invokeSuspend's own result, such as the created classifier in case
         // 3; the others discard it and return unit.
         case 0: {
            ((SuspendLambdaTask2)this.create((CoroutineScope)p1, (Continuation)p2)).invokeSuspend(unit);
            return unit;
         }
         case 1:
            return ((SuspendLambdaTask2)this.create((CoroutineScope)p1, (Continuation)p2)).invokeSuspend(unit);
         case 2: {
            ((SuspendLambdaTask2)this.create((FlowCollector)p1, (Continuation)p2)).invokeSuspend(unit);
            return unit;
         }
         case 3:
            return ((SuspendLambdaTask2)this.create((CoroutineScope)p1, (Continuation)p2)).invokeSuspend(unit);
         default: {
            ((SuspendLambdaTask2)this.create((CoroutineScope)p1, (Continuation)p2)).invokeSuspend(unit);
            return unit;
         }
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      int classId = this.classId;
      TextClassifier classifier = null;
      switch (classId) {
         case 0:
            IsoFieldUtil.throwOnFailure(result);
            ((StateHolder3)this.target).show();
            return UnitValue.INSTANCE;
         case 1: {
            IsoFieldUtil.throwOnFailure(result);
            DiskCache cache = (DiskCache)this.target;
            // Holding the cache's monitor keeps trimming and rebuilding from interleaving with
            // other code synchronized on the same cache; an uninitialized or closed cache is left
            // alone.
            synchronized (cache) {
               if (!cache.initialized || cache.closed) {
                  return UnitValue.INSTANCE;
               }

               try {
                  if (false) {
                     throw (IOException)null;
                  }
                  cache.trim();
               } catch (IOException trimError) {
                  cache.trimFailed = true;
               }

               try {
                  if (false) {
                     throw (IOException)null;
                  }
                  // The journal is rebuilt once 2000 or more operations are counted: 1999 skips,
                  // 2000 rebuilds.
                  if ((cache.operationCount >= 2000 ? 1 : 0) != 0) {
                     cache.rebuildJournal();
                  }
               } catch (IOException rebuildError) {
                  // After a failed rebuild, journal writes go to a buffered Okio blackhole sink,
                  // which discards them.
                  cache.rebuildFailed = true;
                  cache.journalWriter = Okio.buffer(Okio.blackhole());
               }
            }

            return UnitValue.INSTANCE;
         }
         case 2: {
            IsoFieldUtil.throwOnFailure(result);
            ((AnchorHolder2)this.target).getClass();
            return UnitValue.INSTANCE;
         }
         case 3: {
            IsoFieldUtil.throwOnFailure(result);
            TextClassifierHolder holder = (TextClassifierHolder)this.target;
            Context context = holder.context;
            TextWidgetType widgetType = holder.widgetType;
            TextClassificationManager manager = context.getSystemService(TextClassificationManager.class);
            int ordinal = widgetType.ordinal();
            String widgetName;
            // Ordinal 0 names the widget "edittext" and 1 "textview"; any further constant reaches
            // throwNoWhenBranch.
            if (ordinal != 0) {
               if (ordinal != 1) {
                  MultiHandler.throwNoWhenBranch();
                  return classifier;
               }

               widgetName = "textview";
            } else {
               widgetName = "edittext";
            }

            TextApiHelper.ensureLoaded();
            classifier = manager.createTextClassificationSession(TextApiHelper.createClassificationContextBuilder(context.getPackageName(), widgetName).build());
            // The session is stored on the holder and also returned, which is what invoke hands
            // back for this case.
            holder.classifier = classifier;
            return classifier;
         }
         default: {
            IsoFieldUtil.throwOnFailure(result);
            TargetRequestManager manager = (TargetRequestManager)this.target;
            TargetRequestDelegate request = manager.currentRequest;
            if (request != null) {
               LifecycleHandle lifecycle = request.lifecycle;
               // Cancels the job before detaching observers, then removes the view target, when it
               // is a LifecycleObserver, and the request itself from the lifecycle.
               request.job.cancel(null);
               ViewTarget viewTarget = request.target;
               if (viewTarget instanceof LifecycleObserver) {
                  lifecycle.removeObserver((LifecycleObserver)viewTarget);
               }

               lifecycle.removeObserver(request);
            }

            // Cleared even when no request existed, so the manager ends with no current request
            // either way.
            manager.currentRequest = null;
            return UnitValue.INSTANCE;
         }
      }
   }
}
