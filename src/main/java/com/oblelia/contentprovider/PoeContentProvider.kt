/*
 * Routes each request to one of several lazily created sub-providers, chosen by the URI's first
 * path segment. SubProviderMapFactory builds the route map on first use, and each entry is a Lazy,
 * so a sub-provider exists only after a request has reached it. Data calls such as query, insert,
 * openFile and update forward the unchanged URI to the chosen sub-provider. Lifecycle callbacks
 * such as onLowMemory, onTrimMemory, dump and shutdown go through notifyProviders, which reaches
 * only sub-providers already created. Both call overloads are unsupported.
 */
package com.oblelia.contentprovider

import android.content.ContentProvider
import android.content.ContentProviderOperation
import android.content.ContentProviderResult
import android.content.ContentValues
import android.content.Context
import android.content.pm.ProviderInfo
import android.content.res.AssetFileDescriptor
import android.content.res.Configuration
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CancellationSignal
import android.os.ParcelFileDescriptor
import util.throwUnsupported
import java.io.FileDescriptor
import java.io.PrintWriter

class PoeContentProvider : ContentProvider() {

    /**
     * Holds the info passed to attachInfo and stays null until the system has attached this
     * provider.
     */
    var providerInfo: ProviderInfo? = null

    /**
     * The outer Lazy defers building the map, and the inner Lazy values defer each sub-provider;
     * notifyProviders relies on the inner ones to skip sub-providers not yet created.
     */
    val routes: Lazy<Map<String, Lazy<ContentProvider>>> =
        lazy(SubProviderMapFactory(this))

    // Picks the sub-provider registered for the first path segment
    fun providerFor(uri: Uri): ContentProvider {
        val pathSegment0 =  uri.pathSegments.first()

        val entry: Lazy<ContentProvider>? = routes.value[pathSegment0]

        val scoped =  entry?.value
        if(scoped != null) {
            return scoped
        }

        // A segment with no registered entry falls through to throwUnsupported.
        return throwUnsupported()
    }

    override fun applyBatch(
        authority: String,
        operations: ArrayList<ContentProviderOperation>
    ): Array<ContentProviderResult> {

        // Each operation is sent alone to the sub-provider for its own URI, and the single result
        // of that one-element batch is kept. One batch may therefore span several sub-providers
        // while its results stay in input order. If an operation throws partway through, the
        // earlier one-element batches have already returned.
        val results = ArrayList<ContentProviderResult>()
        for(x in operations) {
            val uri = x.uri
            results.add(providerFor(uri).applyBatch(authority, arrayListOf(x))[0])
        }

        return results.toTypedArray()
    }

    override fun applyBatch(operations: ArrayList<ContentProviderOperation>): Array<ContentProviderResult> {

        // Uses the same per-operation routing as the overload above, without the authority
        // argument.
        val results = ArrayList<ContentProviderResult>()
        for(x in operations) {
            val uri = x.uri
            results.add(providerFor(uri).applyBatch(arrayListOf(x))[0])
        }

        return results.toTypedArray()
    }

    override fun attachInfo(context: Context, info: ProviderInfo) {
        // The base class attaches first, and only then is the info stored for later readers.
        super.attachInfo(context, info)
        providerInfo = info
    }

    // Runs the action only on sub-providers that were already created
    fun notifyProviders(action: (ContentProvider) -> Unit) {
        // Reading routes.value builds the map if needed, but not the sub-providers inside it.
        val values = routes.value
        for(x in values.values) {
            if(x.isInitialized()) {
                action(x.value)
            }
        }
    }

    interface ContentProviderEntryPoint {
        /**
         * Declares a supplier of the set of SubContentProvider entries.
         */
        fun subContentProviders(): Set<SubContentProvider>
    }

    override fun bulkInsert(uri: Uri, values: Array<out ContentValues?>): Int {
        // Each data call passes the original URI to the sub-provider with the routing segment
        // still included, so the sub-provider sees that segment itself.
        return providerFor(uri).bulkInsert(uri, values)
    }
    /**
     * Neither call overload is routed; both go to throwUnsupported for any method name.
     */
    override fun call(authority: String, method: String, arg: String?, extras: Bundle?): Bundle? {
        return throwUnsupported()
    }
    override fun call(method: String, arg: String?, extras: Bundle?): Bundle? {
        return throwUnsupported()
    }
    override fun canonicalize(url: Uri): Uri? {
        return providerFor(url).canonicalize(url)
    }
    override fun delete(uri: Uri, extras: Bundle?): Int {
        return providerFor(uri).delete(uri, extras)
    }
    override fun delete(
        uri: Uri,
        selection: String?,
        selectionArgs: Array<out String?>?
    ): Int {
        return providerFor(uri).delete(uri, selection, selectionArgs)
    }

    override fun dump(fd: FileDescriptor, writer: PrintWriter, args: Array<String>) {
        // Only sub-providers already created receive the dump, so ones not yet created print
        // nothing.
        notifyProviders(
            DumpForwarder(
                fd, writer, args
            )
        )
    }

    override fun getStreamTypes(uri: Uri, mimeTypeFilter: String): Array<out String?>? {
        return providerFor(uri).getStreamTypes(uri, mimeTypeFilter)
    }

    override fun getType(uri: Uri): String? {
        return providerFor(uri).getType(uri)
    }

    override fun getTypeAnonymous(uri: Uri): String? {
        return providerFor(uri).getTypeAnonymous(uri)
    }

    override fun insert(
        uri: Uri,
        values: ContentValues?
    ): Uri? {
        return providerFor(uri).insert(uri, values)
    }

    override fun insert(
        uri: Uri,
        values: ContentValues?,
        extras: Bundle?
    ): Uri? {
        return providerFor(uri).insert(uri, values, extras)
    }

    override fun isTemporary(): Boolean {
        return false
    }

    override fun onCallingPackageChanged() {
        // ContentProvider has onCallingPackageChanged only from API 30 (R), so older releases skip
        // the forwarding.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            notifyProviders(LifecycleForwarder.ON_CALLING_PACKAGE_CHANGED)
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        notifyProviders(
            ConfigurationForwarder(
                newConfig
            )
        )
    }

    override fun onCreate(): Boolean {
        // Returns true without touching routes, which leaves creation of the map and the
        // sub-providers to the first request.
        return true
    }

    override fun onLowMemory() {
        notifyProviders(LifecycleForwarder.ON_LOW_MEMORY)
    }

    override fun onTrimMemory(level: Int) {
        // Memory callbacks reach only sub-providers already created, and the trim level passes
        // through unchanged.
        notifyProviders(TrimMemoryForwarder(level))
    }

    override fun openAssetFile(
        uri: Uri,
        mode: String
    ): AssetFileDescriptor? {
        return providerFor(uri).openAssetFile(uri, mode)
    }

    override fun openAssetFile(
        uri: Uri,
        mode: String,
        signal: CancellationSignal?
    ): AssetFileDescriptor? {
        return providerFor(uri).openAssetFile(uri, mode, signal)
    }

    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor? {
        return providerFor(uri).openFile(uri, mode)
    }

    override fun openFile(
        uri: Uri,
        mode: String,
        signal: CancellationSignal?
    ): ParcelFileDescriptor? {
        return providerFor(uri).openFile(uri, mode, signal)
    }

    override fun <T> openPipeHelper(
        uri: Uri,
        mimeType: String,
        opts: Bundle?,
        args: T?,
        func: ContentProvider.PipeDataWriter<T>
    ): ParcelFileDescriptor {
        return providerFor(uri).openPipeHelper(uri, mimeType, opts, args, func);
    }

    override fun openTypedAssetFile(
        uri: Uri,
        mimeTypeFilter: String,
        opts: Bundle?
    ): AssetFileDescriptor? {
        return providerFor(uri).openTypedAssetFile(uri, mimeTypeFilter, opts)
    }

    override fun openTypedAssetFile(
        uri: Uri,
        mimeTypeFilter: String,
        opts: Bundle?,
        signal: CancellationSignal?
    ): AssetFileDescriptor? {
        return providerFor(uri).openTypedAssetFile(uri, mimeTypeFilter, opts, signal)
    }

    override fun query(
        uri: Uri,
        projection: Array<out String?>?,
        queryArgs: Bundle?,
        cancellationSignal: CancellationSignal?
    ): Cursor? {
        return providerFor(uri).query(uri, projection, queryArgs, cancellationSignal)
    }

    override fun query(
        uri: Uri,
        projection: Array<out String?>?,
        selection: String?,
        selectionArgs: Array<out String?>?,
        sortOrder: String?
    ): Cursor? {
        return providerFor(uri).query(uri, projection, selection, selectionArgs, sortOrder)
    }

    override fun query(
        uri: Uri,
        projection: Array<out String?>?,
        selection: String?,
        selectionArgs: Array<out String?>?,
        sortOrder: String?,
        cancellationSignal: CancellationSignal?
    ): Cursor? {
        return providerFor(uri).query(uri, projection, selection, selectionArgs, sortOrder, cancellationSignal)
    }

    override fun refresh(
        url: Uri,
        args: Bundle?,
        cancellationSignal: CancellationSignal?
    ): Boolean {
        if (url == null) {
            return false
        }
        return providerFor(url).refresh(url, args, cancellationSignal)
    }

    override fun shutdown() {
        // Shutdown is forwarded only to created sub-providers, so it never instantiates one.
        notifyProviders(LifecycleForwarder.SHUTDOWN)
    }

    override fun uncanonicalize(url: Uri): Uri? {
        return providerFor(url).uncanonicalize(url)
    }

    override fun update(
        uri: Uri,
        values: ContentValues?,
        extras: Bundle?
    ): Int {
        return providerFor(uri).update(uri, values, extras)
    }

    override fun update(
        uri: Uri,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<out String?>?
    ): Int {
        return providerFor(uri).update(uri, values, selection, selectionArgs)
    }

}
