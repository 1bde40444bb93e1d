/*
 * Accepts a picture upload, screens it and hands it to the remote file service. The checks run in
 * a fixed order: empty file, then sensitive words in the name without its extension, then allowed
 * extension. The first check that fails decides the message. Only a file that passes all three is
 * uploaded, and the response carries the stored file's local URL.
 */
package gz.lp.applet.file;

import gz.lp.common.core.api.R;
import gz.lp.common.core.utils.StringUtil;
import gz.lp.common.core.utils.file.FileTypeUtils;
import gz.lp.common.core.utils.file.MimeTypeUtils;
import gz.lp.common.core.utils.keyword.SensitiveWordFilter;
import gz.lp.common.core.web.controller.BaseController;
import gz.lp.common.log.annotation.Log;
import gz.lp.common.log.enums.BusinessType;
import gz.lp.system.api.RemoteFileService;
import gz.lp.system.api.domain.FileUrl;

import java.util.Arrays;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;

@RestController
@RequestMapping("/file")
public class FileController extends BaseController {

    @Autowired
    private RemoteFileService remoteFileService;

    /**
     * 图片上传
     * @param file
     * @return
     */
    @PostMapping("/uploadPicture")
    @Log(title = "图片", businessType = BusinessType.IMPORT)
    public R uploadPicture(@RequestParam("PictureFile") MultipartFile file){
        if(!file.isEmpty()){
            SensitiveWordFilter sensitiveWordFilter = SensitiveWordFilter.getSensitiveWordFilter();
            //文件名去掉扩展名后检查敏感词，无扩展名时检查整个文件名
            int dotIndex = file.getOriginalFilename().lastIndexOf(".");
            String fileName = dotIndex >= 0 ? file.getOriginalFilename().substring(0, dotIndex) : file.getOriginalFilename();
            boolean containtSensitiveWord = sensitiveWordFilter.isContaintSensitiveWord(fileName, 1);
            if(!containtSensitiveWord){
                //校验文件格式
                String extension = FileTypeUtils.getExtension(file);
                // The comparison ignores case, so an upper-case extension matches the same allowed
                // entries. The failure message lists the whole allowed array.
                if(!StringUtil.equalsAnyIgnoreCase(extension, MimeTypeUtils.DEFAULT_ALLOWED_PICTURE)){
                    return R.failed("文件格式不正确，请上传" + Arrays.toString(MimeTypeUtils.DEFAULT_ALLOWED_PICTURE) + "格式");
                }
                R<FileUrl> fileResult = remoteFileService.upload(file);
                // Both the R and its data must be non-null. Otherwise the call is reported as a
                // file service failure.
                if(!StringUtil.isNull(fileResult) && !StringUtil.isNull(fileResult.getData())) {
                    return R.success(fileResult.getData().getLocalURL());
                }
                return R.failed("文件服务异常，请联系管理员");
            }
            return R.failed("图片名称包含敏感词，请修改后上传");
        }
        return R.failed("上传异常，请联系管理员");

    }
}
