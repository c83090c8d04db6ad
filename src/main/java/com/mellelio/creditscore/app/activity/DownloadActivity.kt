package com.mellelio.creditscore.app.activity

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.webkit.URLUtil
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.velsarix.creditscore.app.R
import com.velsarix.creditscore.app.databinding.ActivityDownloadBinding
import com.velsarix.creditscore.app.databinding.BottomsheetDownloadBinding
import com.velsarix.creditscore.app.databinding.BottomsheetDownloadUrlBinding
import com.mellelio.creditscore.app.adapters.DownloadAdapter
import com.mellelio.creditscore.app.ads.Const
import com.mellelio.creditscore.app.ads.MyInterstitialAds
import com.mellelio.creditscore.app.ads.MyRewardedAds
import com.mellelio.creditscore.app.ads.SessionManager
import com.mellelio.creditscore.app.modal.MyDownload
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.text.CharacterIterator
import java.text.StringCharacterIterator
import kotlin.jvm.JvmStatic

class DownloadActivity : AppCompatActivity() {

    lateinit var binding: ActivityDownloadBinding
    private lateinit var sessionManager: SessionManager

    internal val downloadAdapter = DownloadAdapter()
    /**
     * Until onServiceConnected runs, this holds a locally constructed instance rather than the one
     * from the binder, so it is the target of any start request made before the connection
     * completes.
     */
    var downloadService: DownloadService = DownloadService()

    /**
     * Replaces downloadService with the bound instance, shares it with the adapter, and registers
     * a listener that forwards each event, keyed by download id, to the adapter together with the
     * RecyclerView so the matching row can be updated.
     */
    private val serviceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            downloadService = (service as DownloadService.DownloadBinder).service
            downloadAdapter.setDownloadService(downloadService)
            downloadService.setDownloadProgress(object : DownloadService.DownloadProgress {
                override fun onStatusChange(downloadId: Int, status: Const.Status) {
                    downloadAdapter.updateStatus(downloadId, status, binding.rvDownload)
                }

                override fun onProgress(downloadId: Int, soFar: Int, total: Int, speed: Int) {
                    downloadAdapter.updateProgress(downloadId, soFar, total, speed, binding.rvDownload)
                }

            })
        }

        // Nothing is reset here, so downloadService keeps pointing at the last bound instance.
        override fun onServiceDisconnected(name: ComponentName?) {

        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before bindService below, because the connection callbacks read
        // binding.rvDownload.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_download)

        // The value is only logged; the URI is stripped again in initDownloadSheet.
        val path = intent.dataString?.replace("download://", "")
        Log.d("TAG", "onCreate: $path")

        sessionManager = SessionManager(this)

        initAdapter()

        val serviceIntent = Intent(this, DownloadService::class.java)
        // The service is bound before the early return, so the list receives progress updates even
        // when the activity was opened without a URI.
        bindService(serviceIntent, serviceConnection, Context.BIND_AUTO_CREATE)

        // Without a data string, only the list is shown and no download sheet opens.
        if (intent.dataString == null)
            return

        initDownloadSheet()
    }

    /**
     * Called again after each download is started, so every call reloads the list from
     * SessionManager and sets all the listeners again.
     */
    internal fun initAdapter() {
        binding.rvDownload.layoutManager = LinearLayoutManager(this)
        binding.rvDownload.adapter = downloadAdapter
        // The cancel icon is shown only while at least one row is selected.
        downloadAdapter.setDownloadClickListener { selectedIds ->
            if (selectedIds != null && selectedIds.isNotEmpty()) {
                binding.ivCancel.visibility = View.VISIBLE
            } else {
                binding.ivCancel.visibility = View.GONE
            }
            Log.d("TAG", "initAdapter: ${binding.ivCancel.hasOnClickListeners()}")
            // The click listener is attached only once. Its lambda captures the selectedIds passed
            // on that first callback, so later clicks iterate over and clear that same collection.
            if (!binding.ivCancel.hasOnClickListeners()) {
                binding.ivCancel.setOnClickListener {
                    for (id in selectedIds) {
                        val downloadId = id.toInt()
                        downloadAdapter.removeCancelDownload(downloadId, sessionManager)
                    }
                    selectedIds.clear()
                    // INVISIBLE keeps the icon's layout space, unlike the GONE set when the
                    // selection is empty.
                    binding.ivCancel.visibility = View.INVISIBLE
                }
            }
        }
        binding.ivBack.setOnClickListener {
            finish()
        }
        // Reading from SessionManager on each call is what makes a newly started download appear
        // once initAdapter runs again.
        val downloadList = sessionManager.getDownloadList()
        downloadAdapter.updateData(downloadList, sessionManager)
        binding.ivAdd.setOnClickListener {
            val dialog = BottomSheetDialog(this, R.style.AppBottomSheetDialogTheme)
            val itemDownloadBinding: BottomsheetDownloadUrlBinding = DataBindingUtil.inflate(
                LayoutInflater.from(this),
                R.layout.bottomsheet_download_url, null, false
            )
            // Resizes the sheet window when the keyboard opens, so the URL field stays above it.
            dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            itemDownloadBinding.btnNormalDownload.setOnClickListener {
                downloadFromUrl(false,itemDownloadBinding)
            }
            itemDownloadBinding.btnWatchAd.setOnClickListener {
                downloadFromUrl(true,itemDownloadBinding)
            }
            itemDownloadBinding.ivClose.setOnClickListener {
                dialog.dismiss()
            }

            dialog.setContentView(itemDownloadBinding.root)
            dialog.show()
        }
    }

    /**
     * The two branches differ only in the ad class. In both, nothing happens until the ad reports
     * onClose or onFailed, and onFailed only hides the loading view.
     */
    private fun downloadFromUrl(
        isShowRewardAds: Boolean,
        downloadUrlBinding: BottomsheetDownloadUrlBinding,
    ) {
        downloadUrlBinding.lnrLoading.visibility = View.VISIBLE
        if (isShowRewardAds) {
            MyRewardedAds(this, true).setAdsListener(object : MyRewardedAds.AdsListener {
                override fun onClose() {
                    val download = MyDownload()
                    val url = downloadUrlBinding.etUrl.text.toString()
                    download.title = URLUtil.guessFileName(downloadUrlBinding.etUrl.text.toString(),null,null)
                    // Written on the worker thread and read in the runOnUiThread block, which is
                    // posted after the write.
                    var fileSize = 0L
                    // Read the content length off the main thread, then start the download
                    val thread = Thread {
                        try {
                            // A malformed URL throws MalformedURLException, an IOException, which
                            // is caught below, so no download starts and the sheet stays open.
                            val urlConnection = URL(url).openConnection()
                            urlConnection.connect()
                            fileSize = urlConnection.contentLengthLong
                            (urlConnection as? HttpURLConnection)?.disconnect()
                            Log.i("sasa", "file_size = $fileSize")

                            runOnUiThread {
                                download.downloadedSize = 0
                                // The file name is guessed again from the field's text at this
                                // moment, so editing the field after the ad closes changes the
                                // path but not the url or title.
                                download.filePath =
                                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).absolutePath + "/" + URLUtil.guessFileName(downloadUrlBinding.etUrl.text.toString(),null,null)
                                download.fileSize = fileSize
                                download.url = url
                                downloadService.startOKDownload(download)

                                // Clicking the close button dismisses the sheet through its own
                                // listener.
                                downloadUrlBinding.ivClose.performClick()
                                // The list is reloaded half a second after the start request
                                // instead of at once.
                                Handler(Looper.getMainLooper()).postDelayed({
                                    initAdapter()
                                }, 500)
                            }

                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                    }

                    thread.start()
                    // This runs right after the thread starts, so the loading view is hidden
                    // before the size is known.
                    downloadUrlBinding.lnrLoading.visibility = View.GONE
                }

                override fun onFailed() {
                    downloadUrlBinding.lnrLoading.visibility = View.GONE
                }

            })
        } else {
            // Same flow as the rewarded branch, triggered by the interstitial closing.
            MyInterstitialAds(this, true).setAdsListener(object : MyInterstitialAds.AdsListener {
                override fun onClose() {
                    val download = MyDownload()
                    val url = downloadUrlBinding.etUrl.text.toString()
                    download.title = URLUtil.guessFileName(downloadUrlBinding.etUrl.text.toString(),null,null)
                    var fileSize = 0L
                    // Read the content length off the main thread, then start the download
                    val thread = Thread {
                        try {
                            val urlConnection = URL(url).openConnection()
                            urlConnection.connect()
                            fileSize = urlConnection.contentLengthLong
                            (urlConnection as? HttpURLConnection)?.disconnect()
                            Log.i("sasa", "file_size = $fileSize")

                            runOnUiThread {
                                download.downloadedSize = 0
                                download.filePath =
                                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).absolutePath + "/" + URLUtil.guessFileName(downloadUrlBinding.etUrl.text.toString(),null,null)
                                download.fileSize = fileSize
                                download.url = url
                                downloadService.startOKDownload(download)

                                downloadUrlBinding.ivClose.performClick()
                                Handler(Looper.getMainLooper()).postDelayed({
                                    initAdapter()
                                }, 500)
                            }

                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                    }

                    thread.start()
                    downloadUrlBinding.lnrLoading.visibility = View.GONE
                }

                override fun onFailed() {
                    downloadUrlBinding.lnrLoading.visibility = View.GONE
                }

            })
        }
    }

    /**
     * Builds a sheet for the URI in the launching intent, with the guessed file name as its title.
     * It fills in the size when the background read finishes, and its two buttons pass the URL and
     * the size read so far to downloadOnClick.
     */
    private fun initDownloadSheet() {
        val url: String? = intent.dataString?.replace("download://", "")
        val dialog = BottomSheetDialog(this, R.style.AppBottomSheetDialogTheme)
        val itemDownloadBinding: BottomsheetDownloadBinding = DataBindingUtil.inflate(
            LayoutInflater.from(this),
            R.layout.bottomsheet_download,
            null,
            false
        )
        itemDownloadBinding.tvTitle.text = URLUtil.guessFileName(url,null,null)
        var fileSize = 0L
        // Read the content length off the main thread and show it in the sheet
        val thread = Thread {
            try {
                val urlConnection = URL(url).openConnection()
                urlConnection.connect()
                // URLConnection.contentLengthLong is -1 when the length is unknown, so the sheet
                // can show "-1 B".
                fileSize = urlConnection.contentLengthLong
                (urlConnection as? HttpURLConnection)?.disconnect()
                Log.i("sasa", "file_size = $fileSize")

                runOnUiThread {
                    // Only updated on success; if the read throws, tvSize keeps its layout text.
                    itemDownloadBinding.tvSize.text = humanReadableByteCountSI(fileSize)
                }

            } catch (e: IOException) {
                e.printStackTrace()
            }
        }

        thread.start()

        itemDownloadBinding.ivClose.setOnClickListener {
            dialog.dismiss()
        }
        itemDownloadBinding.btnWatchAd.setOnClickListener {
            // fileSize is read when the button is clicked, not when the listener is set.
            // It is still 0 if the size read has not finished or threw.
            downloadOnClick(true, itemDownloadBinding, url, fileSize)
        }
        itemDownloadBinding.btnNormalDownload.setOnClickListener {
            downloadOnClick(false, itemDownloadBinding, url, fileSize)
        }

        dialog.setContentView(itemDownloadBinding.root)
        dialog.show()
    }

    /**
     * Unlike downloadFromUrl, this makes no network call. The title comes from the sheet's
     * tvTitle, and the size is whatever was read before the click.
     */
    private fun downloadOnClick(
        isShowRewardAds: Boolean,
        itemDownloadBinding: BottomsheetDownloadBinding,
        url: String?,
        fileSize: Long
    ) {
        itemDownloadBinding.lnrLoading.visibility = View.VISIBLE
        if (isShowRewardAds) {
            MyRewardedAds(this, true).setAdsListener(object : MyRewardedAds.AdsListener {
                override fun onClose() {
                    val download = MyDownload()
                    download.title = itemDownloadBinding.tvTitle.text.toString()
                    download.downloadedSize = 0
                    download.filePath =
                        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).absolutePath + "/" + URLUtil.guessFileName(url,null,null)
                    download.fileSize = fileSize
                    download.url = url
                    downloadService.startOKDownload(download)

                    itemDownloadBinding.ivClose.performClick()
                    // The rewarded branch does not hide lnrLoading on close; the sheet is
                    // dismissed by the click above anyway.
                    initAdapter()
                }

                override fun onFailed() {
                    itemDownloadBinding.lnrLoading.visibility = View.GONE

                }

            })
        } else {
            MyInterstitialAds(this, true).setAdsListener(object : MyInterstitialAds.AdsListener {
                override fun onClose() {
                    val download = MyDownload()
                    download.title = itemDownloadBinding.tvTitle.text.toString()
                    download.downloadedSize = 0
                    download.filePath =
                        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).absolutePath + "/" + URLUtil.guessFileName(url,null,null)
                    download.fileSize = fileSize
                    download.url = url
                    downloadService.startOKDownload(download)

                    itemDownloadBinding.ivClose.performClick()
                    // Reloads the list immediately, with no delay as in downloadFromUrl.
                    initAdapter()
                    itemDownloadBinding.lnrLoading.visibility = View.GONE
                }

                override fun onFailed() {
                    itemDownloadBinding.lnrLoading.visibility = View.GONE
                }

            })
        }
    }

    companion object {
        @JvmStatic
        fun humanReadableByteCountSI(bytes: Long): String {
            var bytes = bytes
            // Values with magnitude below 1000 are printed as whole bytes with no decimal.
            if (-1000 < bytes && bytes < 1000) {
                return "$bytes B"
            }
            // Starts on 'k'. The loop below moves one prefix up for each division, and the final
            // division by 1000.0 supplies the last step.
            val ci: CharacterIterator = StringCharacterIterator("kMGTPE")
            // The 999950 threshold catches values that would round to "1000.0" in the current
            // unit. For example, 999950 becomes 999 and 'M', which prints "1.0 MB".
            while (bytes <= -999950 || bytes >= 999950) {
                bytes /= 1000
                ci.next()
            }
            // String.format uses the default locale, so the decimal separator may be a comma.
            return String.format("%.1f %cB", bytes / 1000.0, ci.current())
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the bindService call in onCreate.
        unbindService(serviceConnection)
    }
}
