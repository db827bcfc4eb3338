package cn.telrelix.app.v2.oss;

import android.net.Uri;
import android.text.TextUtils;

import cn.telrelix.app.v2.MyApplication;
import cn.telrelix.app.v2.R;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.utils.BinaryUtil;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.HeadObjectRequest;
import com.alibaba.sdk.android.oss.model.HeadObjectResult;
import com.alibaba.sdk.android.oss.model.ObjectMetadata;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import java.io.IOException;

public class LLOSSManager {

    /**
     * volatile so a thread that skips the lock in getClient() sees a fully built client.
     */
    private static volatile OSS client;

    /**
     * Double-checked lock: the client is built once, on first use, and then shared by every upload
     * and head call. The timeouts and the concurrency limit below apply to all of them.
     */
    public static OSS getClient() {
        if (null == client) {
            synchronized (LLOSSManager.class) {
                if (null == client) {
                    ClientConfiguration conf = new ClientConfiguration();
                    conf.setConnectionTimeout(15 * 1000); // 连接超时15秒
                    conf.setSocketTimeout(15 * 1000); // socket超时15秒
                    conf.setMaxConcurrentRequest(5); // 最大并发请求数5个
                    // One endpoint for every bucket name passed to this class; it is a setting (see
                    // getEndpoint).
                    String endpoint = getEndpoint();
                    // An endpoint given as an address (as the setting on this machine is) is used in
                    // path form, where OSS sends the Host header named here; without it no request goes.
                    conf.setIpWithHeader(Uri.parse(endpoint).getHost());
                    client = new OSSClient(MyApplication.getContext(), endpoint, LLOSSFCProvider.getInstance(), conf);
                }
            }
        }
        return client;
    }

    /**
     * The OSS endpoint: the system property telrelix.oss.endpoint, else the string resource
     * oss_endpoint.
     */
    private static String getEndpoint() {
        String endpoint = System.getProperty("telrelix.oss.endpoint");
        return TextUtils.isEmpty(endpoint) ? MyApplication.getContext().getString(R.string.oss_endpoint) : endpoint;
    }

    /**
     * A null or empty md5 or contentType leaves that header unset. The new metadata replaces any
     * metadata already on the request.
     */
    public static ObjectMetadata applyMetadata(PutObjectRequest req, String md5, String contentType) {
        ObjectMetadata metadata = new ObjectMetadata();
        if (!TextUtils.isEmpty(contentType))
            metadata.setContentType(contentType);
        if (!TextUtils.isEmpty(md5))
            metadata.setContentMD5(md5);
        req.setMetadata(metadata);
        return metadata;
    }

    /**
     * 同步上传字节流
     *
     * @param bucketName 空间名称
     * @param objectKey  文件名称
     * @param bytes      文件的字节流
     * @param contentType 文件类型
     * @throws ClientException
     * @throws ServiceException
     */
    public static PutObjectResult putObjectBytes(String bucketName, String objectKey, byte[] bytes, String contentType)
            throws ClientException, ServiceException {
        PutObjectRequest put = new PutObjectRequest(bucketName, objectKey, bytes);
        // Content-MD5 is computed from the whole byte array before sending. This lets the server
        // reject a body that does not match it.
        applyMetadata(put, BinaryUtil.calculateBase64Md5(bytes), contentType);
        return getClient().putObject(put);
    }

    /**
     * 同步上传文件
     *
     * @param bucketName    空间名称
     * @param objectKey     文件名称
     * @param uploadFilePath 文件路径
     * @throws ClientException
     * @throws ServiceException
     */
    public static PutObjectResult putObject2(String bucketName, String objectKey, String uploadFilePath)
            throws ClientException, ServiceException, IOException {
        // Null content type means no Content-Type header is set.
        return putObjectWithType(bucketName, objectKey, uploadFilePath, null);
    }

    /**
     * 同步上传文件加上传文件类型
     *
     * @param bucketName    空间名称
     * @param objectKey     文件名称
     * @param uploadFilePath 文件路径
     * @param contentType 文件类型
     * @throws ClientException
     * @throws ServiceException
     */
    public static PutObjectResult putObjectWithType(String bucketName, String objectKey, String uploadFilePath, String contentType)
            throws ClientException, ServiceException, IOException {
        PutObjectRequest put = new PutObjectRequest(bucketName, objectKey, uploadFilePath);
        // Hashing the file reads it fully once before the upload starts, so an unreadable path
        // fails here with IOException.
        applyMetadata(put, BinaryUtil.calculateBase64Md5(uploadFilePath), contentType);
        return getClient().putObject(put);
    }

    public static OSSAsyncTask<PutObjectResult> asyncPutObject2(String bucketName, String objectKey, String uploadFilePath, OSSProgressCallback<PutObjectRequest> progressCallback,OSSCompletedCallback<PutObjectRequest, PutObjectResult> completedCallback) throws IOException {
        return asyncPutObjectWithProgress(bucketName, objectKey, uploadFilePath, null, progressCallback, completedCallback);
    }

    // 第一个参数不使用，后三个参数依次作为空间名称、文件名称和文件路径
    public static OSSAsyncTask<PutObjectResult> asyncPutObjectWithType(String ignored, String bucketName, String objectKey, String uploadFilePath, OSSCompletedCallback<PutObjectRequest, PutObjectResult> completedCallback) throws IOException {
        return asyncPutObjectWithProgress(bucketName, objectKey, uploadFilePath, null, null, completedCallback);
    }

    /**
     * 异步上传文件
     *
     * @param bucketName       oss控制台上传的空间的名称
     * @param objectKey        文件名称
     * @param uploadFilePath   上传的文件路径
     * @param contentType      文件类型
     * @param progressCallback 上传进度的回调
     * @param completedCallback 上传结果的回调
     * @return 上传异步task
     */
    public static OSSAsyncTask<PutObjectResult> asyncPutObjectWithProgress(String bucketName, String objectKey, String uploadFilePath, String contentType, OSSProgressCallback<PutObjectRequest> progressCallback, OSSCompletedCallback<PutObjectRequest, PutObjectResult> completedCallback) throws IOException {
        // 构造上传请求。
        PutObjectRequest put = new PutObjectRequest(bucketName, objectKey, uploadFilePath);
        // The file is read for its MD5 on the calling thread; only the upload itself is
        // asynchronous.
        applyMetadata(put, BinaryUtil.calculateBase64Md5(uploadFilePath), contentType);
        // 异步上传时可以设置进度回调。
        if (progressCallback != null)
            put.setProgressCallback(progressCallback);
        // completedCallback receives both success and failure. The returned task can be used to
        // cancel or wait.
        return getClient().asyncPutObject(put, completedCallback);
    }

    public static OSSAsyncTask<PutObjectResult> asyncPutBytes(String bucketName, String objectKey, byte[] bytes, String contentType, OSSProgressCallback<PutObjectRequest> progressCallback, OSSCompletedCallback<PutObjectRequest, PutObjectResult> completedCallback) throws IOException {
        // 构造上传请求。
        PutObjectRequest put = new PutObjectRequest(bucketName, objectKey, bytes);
        applyMetadata(put, BinaryUtil.calculateBase64Md5(bytes), contentType);
        // 异步上传时可以设置进度回调。
        if (progressCallback != null)
            put.setProgressCallback(progressCallback);
        return getClient().asyncPutObject(put, completedCallback);
    }

    /**
     * HEAD request: fetches object metadata without the body, for example to check that a key
     * exists.
     */
    public static OSSAsyncTask asyncHeadObject2(String bucketName, String objectKey,
                                                OSSCompletedCallback<HeadObjectRequest, HeadObjectResult> completedCallback) {
        HeadObjectRequest request = new HeadObjectRequest(bucketName, objectKey);
        return getClient().asyncHeadObject(request, completedCallback);
    }
}
