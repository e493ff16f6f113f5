package unnamed

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat

/** Asks for a permission group; kind 2 is the photo (gallery) permissions. The result: all granted. */
class PermissionContract(val kind: Int) : ActivityResultContract<kotlin.Unit, Boolean>() {
    private val delegate = ActivityResultContracts.RequestMultiplePermissions()

    val permissions: Array<String>
        get() = when {
            kind != 2 -> arrayOf(Manifest.permission.CAMERA)
            Build.VERSION.SDK_INT >= 33 -> arrayOf(Manifest.permission.READ_MEDIA_IMAGES)
            else -> arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }

    override fun createIntent(context: Context, input: kotlin.Unit): Intent = delegate.createIntent(context, permissions)

    override fun getSynchronousResult(context: Context, input: kotlin.Unit): SynchronousResult<Boolean>? =
        if (permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }) SynchronousResult(true) else null

    override fun parseResult(resultCode: Int, intent: Intent?): Boolean = delegate.parseResult(resultCode, intent).values.all { it }
}
