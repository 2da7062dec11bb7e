/*
 * Keeps one shared list pairing an NI object with its name field, so a name can later be found
 * from the NI's unformatted text. link stores each pair as weak references and attaches observers
 * to both objects. buscaCacheDeNomePorNI scans the pairs in insertion order, and buscaLinkDoNI
 * finds a pair by object identity.
 */
package serpro.ppgd.infraestrutura.cachenomes;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import serpro.ppgd.negocio.Alfa;
import serpro.ppgd.negocio.CPF;
import serpro.ppgd.negocio.Informacao;
import serpro.ppgd.negocio.Observador;

public class CacheNomes {
	/**
	 * Created when the class loads; the private constructor keeps this the only instance.
	 */
	private static CacheNomes instancia = new CacheNomes();
	
	/**
	 * Entries are appended, so linking the same CPF twice adds a second entry and lookups
	 * take the earlier live one; link drops the entries whose NI was collected.
	 */
	private ArrayList<LinkNINome> listaNIs = new ArrayList<LinkNINome>();
	
	private CacheNomes() {

	}
	
	
	/**
	 * Cria um link entre o NI e o Nome passados como parametros.
	 */
	public void link(CPF aCpf, Alfa nome) {
		listaNIs.removeIf(link -> link.refNi.get() == null);
		listaNIs.add(new LinkNINome(aCpf, nome));
		
		aCpf.addObservador(new Observador() {
			
			@Override
			public void notifica(Object observado, String nomePropriedade, Object valorAntigo,
					Object valorNovo) {
			}
		});
		
		nome.addObservador(new Observador() {
			
			@Override
			public void notifica(Object observado, String nomePropriedade, Object valorAntigo,
					Object valorNovo) {
			}
		});
	}
	
	
	/**
	 * Obtem a instancia do cache de nomes.
	 */
	public static CacheNomes getInstancia() {
		return instancia;
	}

	
	
	/**
	 * Busca um nome por NI
	 * @param strNi ni do qual se referenciou o nome anteriormente
	 * @return A string com o nome
	 * @throws CacheNaoEncontrado Se nao encontrou referencia ao nome
	 */
	public String buscaCacheDeNomePorNI(String strNi) throws CacheNaoEncontrado {
		String nomeEncontrado = null;
		
		for (LinkNINome link : listaNIs) {
			// Null once the referent has been garbage collected, so such links are skipped.
			Informacao<?> ni = link.refNi.get();
			
			// Compares text with equals, so strNi must be given in the unformatted form.
			if ( (ni != null) && (ni.naoFormatado().equals(strNi)) ) {
				Alfa alfa = link.refNome.get();
				
				// If only the name was collected, the scan goes on to later links for the same NI.
				if (alfa != null) {
					nomeEncontrado = alfa.naoFormatado();
					break;
				}
			}
		}
		
		if (nomeEncontrado == null) throw new CacheNaoEncontrado();
		
		return nomeEncontrado;
	}

	
	
	/**
	 * Procura o link que possua referencia para um determinado ni.
	 */
	public LinkNINome buscaLinkDoNI(Informacao<?> ni) {
		LinkNINome linkEncontrado = null;

		for (LinkNINome link : listaNIs) {
			Informacao<?> linkNi = link.refNi.get();
			
			// Uses == rather than equals; returns null when no live link holds this exact object.
			if ( (linkNi != null) && (linkNi == ni) ) {
				linkEncontrado = link;
				break;
			}
		}

		return linkEncontrado;
	}
	
	
	/**
	 * Weak references keep the cache from holding the CPF and name alive.
	 */
	class LinkNINome {
		public WeakReference<Informacao> refNi;
		public WeakReference<Alfa> refNome;
		
		public LinkNINome(Informacao aNi, Alfa aNome) {
			refNi = new WeakReference<Informacao>(aNi);
			refNome = new WeakReference<Alfa>(aNome);
		}
		
		public Informacao<?> getNI() {
			return refNi.get();
		}
		
		public Alfa getNome() {
			return refNome.get();
		}
	}

}
