/*
 * Lets the user attach one document to a teleconsultation booking by taking a photo, picking a PDF
 * or picking an image, then previews it. A tap reported through onDeleteOrTapped sets sourceType
 * (0 camera, 1 PDF, 2 gallery). checkPermissionsAndOpen, the permission callback, openCamera and
 * openFilePicker then launch the matching activity. onActivityResult stores a camera result in
 * selectedMedia and a picked file in selectedUri, rejecting picks over 5 MB. onCreateView redraws
 * the preview from those fields when the view is rebuilt, and uploadDocument hands a file to
 * uploadConsultationDocument on the IO dispatcher.
 */
package com.wellevo.tvamapp.teleMedicineApp.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.navArgs
import app.booking.UploadConsultationDocumentFragmentArgs
import app.booking.uploadConsultationDocument
import clicks.FetchNudgeCardsTask
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.teleMedicineApp.model.MediaFile
import com.wellevo.tvamapp.teleMedicineApp.model.request.DoctorSpecialityRequest
import com.bumptech.glide.Glide
import app.binding.FragmentUploadConsultationTelemedicineDocBinding
import app.booking.TeleBookingClickListener
import java.io.File
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import app.util.AppUtils
import app.ui3.ProgressDialogHelper
import app.util.TokenApiClient

/**
 * Implements FetchNudgeCardsTask.Listener so that onDeleteOrTapped receives the tag of the
 * attachment option the user chose.
 */
class UploadConsultationDocumentFragment : Fragment(),
    FetchNudgeCardsTask.Listener {

    /**
     * Null until onCreateView binds the inflated layout; every view field below is read from it.
     */
    var binding: FragmentUploadConsultationTelemedicineDocBinding? = null

    var mActivity: AppCompatActivity? = null
    var toolbarTitle: TextView? = null
    var maxFileUploadTv: TextView? = null
    var titleDescTv: TextView? = null
    var adviceTv: TextView? = null
    var skipTv: TextView? = null
    var btnNextTv: TextView? = null
    var docImageView: ImageView? = null
    lateinit var navController: NavController
    var rootView: View? = null
    var consultationId: String? = null

    var doctorName: String? = null
    var patientName: String? = null
    /**
     * Keeps "voice" only if readNavArgs fails before it reaches its assignment.
     */
    var docType: String? = "voice"
    /**
     * Stays -1 until an option is tapped; the permission and result handlers both branch on it, so
     * it must be set before any activity is launched.
     */
    @JvmField var sourceType: Int = -1
    /**
     * onActivityResult only tells camera results apart from all others, so the PDF and gallery
     * codes differ only in which code is sent.
     */
    val documentRequestCode = 112
    val cameraRequestCode = 111
    val pdfRequestCode = 113
    val permissionRequestCode = 211
    var progressDialogHolder = ProgressDialogHelper()
    var toolbarSkip: TextView? = null
    var language: String? = null
    var customerName: String? = null
    var additionalInfo: String? = null

    var bookingType: String? = null
    /** The title the uploaded document was saved under; travels on to the doctor list. */
    var documentTitle: String? = null
    var specialityRequest: DoctorSpecialityRequest? = null

    val sessionStore = AppUtils()
    /**
     * The sourceType of the last accepted result. A cancelled pick copies it back so the preview
     * logic keeps matching what is on screen.
     */
    var lastSourceType = -1
    /**
     * Set only by a camera result, while selectedUri is set only by a picker result; each new OK
     * result clears both first, so at most one is set.
     */
    @JvmField var selectedMedia: MediaFile? = null
    @JvmField var selectedUri: Uri? = null
    /**
     * The file the camera app writes into; it is deleted once compressImage has returned its own
     * path.
     */
    var cameraImageFile: File? = null
    val imageFileHelper = TokenApiClient()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mActivity = activity as AppCompatActivity?
        mActivity?.supportFragmentManager
        activity as Context
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_upload_consultation_telemedicine_doc, container, false)
        val viewBinding = FragmentUploadConsultationTelemedicineDocBinding.bind(view)
        binding = viewBinding
        rootView = viewBinding.root
        // A failure in any setup step is logged and skips the rest of this block, including the
        // click listeners, but the preview restore below still runs.
        try
        {
            // Must run first: toolbarTitle, toolbarSkip and the other view fields stay null until
            // it assigns them.
            bindViews()

            toolbarTitle?.text = mActivity?.getString(R.string.book_a_consultation_tele)
            toolbarTitle?.setTextColor(ContextCompat.getColor(mActivity!!, R.color.white))

            toolbarSkip?.visibility = View.GONE

            // Must run before bindDescriptionTexts, which only sets the advice text when
            // customerName, read here, is non-empty.
            setGreetingText()

            // If the preference is missing, the language!! below throws and the catch skips the
            // remaining setup.
            language = sessionStore.getPrefString(mActivity!!, "Language")

            if (language!!.startsWith("bn")) {

            } else if (language!!.startsWith("hi")) {

            } else if (language!!.startsWith("as")) {

            } else {

            }

            maxFileUploadTv = binding!!.maxFileUploadTv
            // The coloured size hint is only applied for an empty or "en-US" language; other
            // languages keep the layout's text.
            if (language == "") {
                showMaxFileSizeHint()
            } else if (language == "en-US") {
                showMaxFileSizeHint()
            }
            readNavArgs()
            bindDescriptionTexts()

            // Add / Skip / Next
            binding?.btnAdd?.setOnClickListener(TeleBookingClickListener(this, TeleBookingClickListener.UPLOAD_ADD))
            skipTv?.setOnClickListener(TeleBookingClickListener(this, TeleBookingClickListener.UPLOAD_SKIP))

            btnNextTv?.setOnClickListener(TeleBookingClickListener(this, TeleBookingClickListener.UPLOAD_NEXT))

        } catch (e: Exception) {
            TvamCustomerApplication.logError(e)
        }

        // Restores the preview after the view is recreated. A camera result needs sourceType 0; a
        // picked Uri shows the image itself for 2 or the PDF icon for 1.
        val preview = selectedMedia

        if (preview != null && sourceType == 0) {
            showPreview(preview)
        } else if (selectedUri != null) {
            if (sourceType == 2) {
                docImageView!!.setImageURI(selectedUri)
            } else if (sourceType == 1) {
                docImageView!!.setImageResource(R.drawable.ic_pdf)
            }
        }
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // navController is lateinit, so reading it before this point throws
        // UninitializedPropertyAccessException.
        navController = Navigation.findNavController(view)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result replaces the selection; a cancelled or failed pick keeps the old one
        // and rolls sourceType back.
        if (resultCode == Activity.RESULT_OK) {
            // reset any previous selection
            selectedMedia = null
            selectedUri = null
            docImageView!!.setImageURI(null)

            try {
                // The camera result arrives in cameraImageFile, not in data, so this branch
                // ignores the intent.
                if (requestCode == cameraRequestCode) {
                    // CAMERA capture
                    val path = imageFileHelper.compressImage(
                        cameraImageFile?.absolutePath,
                        imageFileHelper.generateFileName(),
                        mActivity!!,
                        true,
                    )
                    // A null path from compressImage makes path!! throw; the catch logs it and the
                    // selection stays cleared.
                    cameraImageFile?.delete()

                    val uri = imageFileHelper.getUriFromPath(path!!, mActivity!!)
                    val media = imageFileHelper.createMediaFile(uri, mActivity!!, path)
                    selectedMedia = media

                    showPreview(media)

                } else {
                    // GALLERY / FILE picker
                    val resolver = mActivity!!.contentResolver
                    // A result with no data leaves selectedUri null, shows nothing, and still
                    // records lastSourceType.
                    selectedUri = data?.data

                    selectedUri?.let { uri ->
                        // enforce 5MB limit for gallery/document
                        val sizeMb = getFileSizeMb(resolver, uri).toDoubleOrNull()
                        if (sizeMb == null || sizeMb > 5.0) {
                            // Cancel selection and reset UI
                            Toast.makeText(
                                context,
                                mActivity?.getString(R.string.max_file_size_upload_is_5_mb),
                                Toast.LENGTH_SHORT
                            ).show()
                            selectedMedia = null
                            selectedUri = null
                            docImageView!!.setImageURI(null)
                            // Leaves onActivityResult early, so lastSourceType keeps the previous
                            // accepted value.
                            return
                        }

                        // Any source other than gallery, in practice PDF, gets the generic PDF
                        // icon instead of a decoded image.
                        if (sourceType == 2) {
                            docImageView!!.setImageURI(selectedUri)
                        } else {
                            docImageView!!.setImageResource(R.drawable.ic_pdf)
                        }

                    }
                }

                // remember last source type
                lastSourceType = sourceType

            } catch (e: Exception) {
                // Errors are only logged; the preview and selection stay cleared from the reset
                // above.
                Log.e("attachment", e.toString())
            }

        } else {
            // Restore previous state if selection cancelled / failed
            sourceType = lastSourceType
        }
    }
    /**
     * Handles runtime permission results for camera and storage.
     * Robustly handles empty permission result arrays to avoid crashes.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        if (requestCode == permissionRequestCode) {
            // With two permissions, index 0 is CAMERA and index 1 is storage, because
            // checkPermissionsAndOpen adds them in that order.
            if (permissions.size > 1) {
                // We requested both CAMERA and WRITE_EXTERNAL_STORAGE
                if (grantResults.isNotEmpty()) {
                    val cameraGranted  = grantResults[0] == PackageManager.PERMISSION_GRANTED
                    val writeGranted   = grantResults[1] == PackageManager.PERMISSION_GRANTED

                    // On denial no picker opens; the user must tap an option again to retry.
                    if (cameraGranted && writeGranted) {
                        // Both granted, proceed based on the selected sourceType
                        when (sourceType) {
                            0 -> openCamera()
                            1, 2 -> openFilePicker()   // PDF or Gallery
                        }
                    } else if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)
                        && shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        Toast.makeText(
                            mActivity!!,
                            mActivity?.getString(R.string.permission_denied),
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        Toast.makeText(
                            mActivity!!,
                            mActivity?.getString(R.string.permission_denied),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            } else {
                // Only a single permission was requested
                if (permissions.isNotEmpty() && grantResults.isNotEmpty()) {
                    val granted = grantResults[0] == PackageManager.PERMISSION_GRANTED
                    if (granted) {
                        // A sourceType outside 0..2, such as the initial -1, matches no branch and
                        // opens nothing.
                        when (sourceType) {
                            0 -> openCamera()
                            1, 2 -> openFilePicker()
                        }
                    } else {
                        val shouldShow = shouldShowRequestPermissionRationale(permissions[0])
                        if (!shouldShow) {
                            Toast.makeText(
                                mActivity!!,
                                mActivity?.getString(R.string.permission_denied),
                                Toast.LENGTH_SHORT
                            ).show()
                        } else {
                            Toast.makeText(
                                mActivity!!,
                                mActivity?.getString(R.string.permission_denied),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                }
            }
        }
    }
    /**
     * Unknown tags are ignored and leave sourceType unchanged.
     */
    override fun onDeleteOrTapped(tag: String) {
        when (tag) {
            "CAMERA" -> { sourceType = 0; checkPermissionsAndOpen() }
            "PDF" -> { sourceType = 1; checkPermissionsAndOpen() }
            "GALLERY" -> { sourceType = 2; checkPermissionsAndOpen() }
        }
    }

    /**
     * Asks for camera permission for every source, including PDF and gallery picks, and opens the
     * chooser straight away when nothing is missing.
     */
    fun checkPermissionsAndOpen() {
        val cameraGranted = ContextCompat.checkSelfPermission(
            mActivity!!, Manifest.permission.CAMERA
        )
        val storageGranted = ContextCompat.checkSelfPermission(
            mActivity!!, Manifest.permission.WRITE_EXTERNAL_STORAGE
        )

        val permsNeeded = mutableListOf<String>()
        if (cameraGranted != PackageManager.PERMISSION_GRANTED) {
            permsNeeded.add(Manifest.permission.CAMERA)
        }
        // Storage permission is only requested below Android 11 (API 30).
        if (storageGranted != PackageManager.PERMISSION_GRANTED && Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            permsNeeded.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }

        if (permsNeeded.isEmpty()) {
            // All necessary permissions already granted, proceed
            when (sourceType) {
                0 -> openCamera()
                1, 2 -> openFilePicker()
            }
        } else {
            // Request any missing permissions
            requestPermissions(permsNeeded.toTypedArray(), permissionRequestCode)
        }
    }

    /**
     * Does nothing if no app handles image capture. If createImageFile throws, cameraImageFile
     * keeps its earlier value, and no intent is launched when that value is null.
     */
    fun openCamera() {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        if (takePictureIntent.resolveActivity(mActivity!!.packageManager) != null) {
            try { cameraImageFile = imageFileHelper.createImageFile(mActivity!!) } catch (ex: Exception) {}
            val imageFile = cameraImageFile
            if (imageFile != null) {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                    val outputUri = Uri.fromFile(imageFile); takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, outputUri)
                } else {
                    val outputUri: Uri? = FileProvider.getUriForFile(mActivity!!, "${mActivity!!.packageName}.provider", cameraImageFile!!)
                    if (outputUri != null) {
                        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, outputUri)
                    }
                }
                // Lets the camera app access the output Uri, which it writes the photo into.
                takePictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                startActivityForResult(takePictureIntent, cameraRequestCode)
            }
        }
    }
    /**
     * Builds one ACTION_OPEN_DOCUMENT intent per app that can handle it, each pinned to that app's
     * package. The last one becomes the chooser's main intent and the rest are offered as initial
     * intents. If no app matches, chooserIntent stays null, the !! throws, and the empty catch
     * means nothing opens.
     */
    fun openFilePicker() {
        try {
            var requestCode = documentRequestCode
            val intents = ArrayList<Intent>()
            val intent: Intent

            if (sourceType == 1) {
                requestCode = pdfRequestCode
                intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
                intent.type = "application/pdf"; intent.putExtra(Intent.EXTRA_LOCAL_ONLY, true); intent.addCategory(Intent.CATEGORY_OPENABLE)
                addPackageIntents(mActivity!!, intents, intent)
            } else {
                intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
                intent.type = "image/*"; intent.putExtra(Intent.EXTRA_LOCAL_ONLY, true); intent.addCategory(Intent.CATEGORY_OPENABLE)
                addPackageIntents(mActivity!!, intents, intent)
            }

            var chooserIntent: Intent? = null
            if (intents.isNotEmpty()) {
                val lastIntent = intents.removeAt(intents.size - 1)
                chooserIntent = Intent.createChooser(lastIntent, mActivity?.getString(R.string.select_a_file_to_upload))
                chooserIntent!!.putExtra(Intent.EXTRA_INITIAL_INTENTS, intents.toTypedArray<Parcelable>())
            }
            startActivityForResult(chooserIntent!!, requestCode)
        } catch (e: Exception) { }
    }

    /**
     * Appends to the list passed in and returns that same list, so callers may use either.
     */
    fun addPackageIntents(context: Context, list: MutableList<Intent>, base: Intent): List<Intent> {
        for (info in context.packageManager.queryIntentActivities(base, 0)) {
            val intent = Intent(base); intent.setPackage(info.activityInfo.packageName); list.add(intent)
        }
        return list
    }
    /**
     * Fills the booking fields from the navigation arguments. If reading them throws, for example
     * with no arguments bundle, the fields keep their defaults.
     */
    fun readNavArgs() {
        try {
            val navArgs by navArgs<UploadConsultationDocumentFragmentArgs>()
            consultationId = navArgs.consultationFor
            doctorName = navArgs.familyMemberId
            patientName = navArgs.selectedLanguage
            docType = navArgs.audioVideoType
            bookingType = navArgs.patientName
            specialityRequest = navArgs.selectedDoctorType

            Log.e("Data", "${ navArgs.selectedLanguage}")

        } catch (e: Exception) {
        }
    }


    /**
     * Returns the size in MB with two decimals, e.g. 3,145,728 bytes gives "3.00", or "" when the
     * query returns no cursor. A missing SIZE column or an empty cursor makes getLong throw, which
     * onActivityResult's catch absorbs.
     */
    fun getFileSizeMb(resolver: ContentResolver, uri: Uri): String {
        // Query the file size from the content provider
        val cursor = resolver.query(uri, null, null, null, null)
        var fileSize = ""
        cursor?.let {
            val sizeIndex = it.getColumnIndex(OpenableColumns.SIZE)
            it.moveToFirst()
            val sizeInBytes = it.getLong(sizeIndex)
            // Convert bytes to MB
            val sizeInMb = sizeInBytes / (1024.0 * 1024.0)
            // US symbols keep the text parseable whatever the default locale, e.g. "5.50" rather
            // than "5,50" or Bengali digits.
            fileSize = DecimalFormat("0.00", DecimalFormatSymbols(Locale.US)).format(sizeInMb)
            it.close()
        }
        return fileSize
    }

    // ---- Bind UI views safely with nullable getters ----
    fun bindViews() {
        mActivity?.findViewById<Toolbar>(R.id.toolbar)
        // These come from the activity's layout, not the fragment binding, so they are null if the
        // hosting activity lacks those ids.
        toolbarTitle = mActivity?.findViewById(R.id.toolbar_title)
        toolbarSkip  = mActivity?.findViewById(R.id.toolbarSkip)
        mActivity?.findViewById<ImageView>(R.id.toolbar_back)

        maxFileUploadTv = binding?.maxFileUploadTv
        // adviceTv points at the binding's titleDescTv view, while titleDescTv points at the
        // banner's titleTv; bindDescriptionTexts writes different strings to each.
        adviceTv        = binding?.titleDescTv
        titleDescTv     = binding?.bannerLayout?.titleTv
        skipTv          = binding?.skipTv
        btnNextTv       = binding?.btnNext
        docImageView    = binding?.docIv
    }

    // ---- Show preview for a selected MediaFile (image vs pdf) ----
    fun showPreview(preview: MediaFile) {
        try {
            if (preview.mediaType == 1) {
                if (preview.uri != null) {
                    var fileUri: Uri
                    Glide.with(mActivity!!)
                        .asDrawable()
                        .load(
                            run {
                                val filePath = preview.path!!
                                val context: Context = mActivity!!
                                fileUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                    FileProvider.getUriForFile(
                                        context,
                                        context.packageName + ".provider",
                                        File(filePath)
                                    )
                                } else {
                                    Uri.fromFile(File(filePath))
                                }
                                fileUri
                            }
                        )
                        .into(docImageView!!)
                }
            } else {
                docImageView!!.setImageResource(R.drawable.ic_pdf)
            }
        } catch (e: Exception) {
            Log.d("tvam_exception", e.toString())
        }
    }

    /**
     * The span covers indices 24 to 27, since the end index 28 is exclusive. setSpan throws if the
     * resolved string is shorter than 28 characters.
     */
    fun showMaxFileSizeHint() {
        val line1 = mActivity?.resources?.getString(R.string.max_file_size_upload_is_5_mb)
        val sp = SpannableString(line1)
        val color = ContextCompat.getColor(mActivity!!, R.color.colorTeleMed)

        // Color the characters at indices 24..28 of the line
        sp.setSpan(ForegroundColorSpan(color), 24, 28, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // Spans render with a SPANNABLE BufferType
        maxFileUploadTv!!.setText(sp, TextView.BufferType.SPANNABLE)
    }


    /**
     * Depends on customerName having been set by setGreetingText; with no name the advice text
     * keeps its layout value.
     */
    @SuppressLint("SetTextI18n")
    fun bindDescriptionTexts() {

        titleDescTv?.text = mActivity?.resources?.getString(R.string.health_is_wealth_you_can_schedule_regular_health_check_ups_with_our_doctors)

        // bannerLayout2 fields (use second TextView for second line text)
        binding?.bannerLayout2?.titleTv?.text = mActivity?.resources?.getString(R.string.make_sure_you_are_nhealthy_today)
        binding?.bannerLayout2?.title2Tv?.text = mActivity?.resources?.getString(R.string.committing_to_your_own_health_is_your_most_important_investment_you_will_ever_make)

        if (!customerName.isNullOrEmpty()) {
            val fName = customerName?.split(" ".toRegex(), limit = 2)?.toTypedArray()
            adviceTv?.text = mActivity?.resources?.getString(R.string.we_advice_you_to_upload_relevant_previous_prescriptions)
        }
    }

    // ---- Greeting text (use safe TextView with nullable binding) ----
    @SuppressLint("SetTextI18n")
    fun setGreetingText () {
        // Builds the greeting from the first word of the stored name: "john smith" splits into
        // "john" and "smith", and the text becomes the Hey string plus " John,". An empty or
        // missing name shows the welcome string instead.
        customerName = this.sessionStore.getPrefString(mActivity!!, "Customer Name")

        // Use nullable reference
        val bannerTitle: TextView? = binding?.bannerLayout?.title2Tv

        if (!customerName.isNullOrEmpty()) {
            val firstAndLast = customerName?.split(" ".toRegex(), limit = 2)?.toTypedArray()
            var initCap = firstAndLast?.get(0)
            if (initCap != null && initCap.isNotEmpty()) {
                initCap = initCap.substring(0, 1).uppercase()
                    .plus(initCap.substring(1))
            }

            bannerTitle?.text = mActivity!!.resources.getString(R.string.Hey) +
                    " " + initCap + ","
        } else {
            bannerTitle?.text = mActivity!!.resources.getString(R.string.welcome_to_app_user)
        }
    }

    /**
     * Wraps the whole string as one request body part typed multipart/form-data.
     */
    fun createPartFromString(value: String): RequestBody {
        return value.toRequestBody("multipart/form-data".toMediaTypeOrNull())
    }

    /**
     * The upload runs on Dispatchers.IO. Any exception thrown from it, coroutine cancellation
     * included, dismisses the progress dialog and is logged instead of propagating.
     */
    suspend fun  uploadDocument(
        imageFile: File,
        isCamera: Boolean)
    {
        try {
            withContext(Dispatchers.IO) {
                uploadConsultationDocument(imageFile, isCamera, this@UploadConsultationDocumentFragment)
            }

        } catch (e: Exception) {
            progressDialogHolder.dialog?.dismiss()
            TvamCustomerApplication.logError(e)
        }
    }

    companion object {
        /**
         * Matches the camera value of sourceType.
         */
        const val DEFAULT_SOURCE_TYPE = 0

        /**
         * Lets static callers build a text part through a given fragment instance.
         */
        @JvmStatic
        fun createTextRequestBody(fragment: UploadConsultationDocumentFragment, value: String) = fragment.createPartFromString(value)
    }

}
